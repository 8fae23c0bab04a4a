/*
 * EditText that tells the keyboard which content MIME types it accepts, so keyboards can offer
 * rich content such as images. Any content the keyboard commits is passed with those types to the
 * chat's onCommitContent, whose result decides whether it is accepted.
 */
package com.peltefen.intelichat.chat

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat

class MimeTypeEditText(context: PrivadoChat, mimeTypes: Array<String>) :
    EditText(context) {

    private val chat = context
    private val mimeTypes = mimeTypes

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection {
        val ic = super.onCreateInputConnection(editorInfo)
        EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)
        val callback =
            InputConnectionCompat.OnCommitContentListener { inputContentInfo, flags, opts ->
                chat.onCommitContent(
                    inputContentInfo,
                    flags,
                    opts,
                    mimeTypes
                )
            }
        // Throws if the parent returns no input connection.
        return InputConnectionCompat.createWrapper(ic!!, editorInfo, callback)
    }
}
