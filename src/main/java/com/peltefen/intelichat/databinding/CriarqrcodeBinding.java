/*
 * Binds six views of the criarqrcode layout, three of them FloatingActionButtons, to typed
 * non-null fields. inflate creates the tree detached, optionally adds it to the parent, and then
 * delegates to bind. bind looks up each id under the root in a fixed order and throws on the first
 * one absent; otherwise it casts the root to ConstraintLayout and builds the instance.
 */
package com.peltefen.intelichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltefen.intelichat.R;

public final class CriarqrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton compart;

  @NonNull
  public final TextView local;

  @NonNull
  public final FloatingActionButton print;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * A descendant LinearLayout found by its own id, distinct from the ConstraintLayout rootView
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FloatingActionButton salvar;

  private CriarqrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton compart, @NonNull TextView local,
      @NonNull FloatingActionButton print, @NonNull ImageView qrCodeImage,
      @NonNull LinearLayout root, @NonNull FloatingActionButton salvar) {
    this.rootView = rootView;
    this.compart = compart;
    this.local = local;
    this.print = print;
    this.qrCodeImage = qrCodeImage;
    this.root = root;
    this.salvar = salvar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CriarqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no LayoutParams from a container, and the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriarqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs;
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.criarqrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriarqrcodeBinding bind(@NonNull View rootView) {
    // The id of each view is stored before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.compart;
      // Three lookups assign FloatingActionButton from the generic result; a view with the right
      // id but another class throws ClassCastException at the assignment.
      FloatingActionButton compart = ViewBindings.findChildViewById(rootView, id);
      if (compart == null) {
        break missingId;
      }

      id = R.id.local;
      TextView local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      id = R.id.print;
      FloatingActionButton print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.salvar;
      FloatingActionButton salvar = ViewBindings.findChildViewById(rootView, id);
      if (salvar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all six lookups succeed, so a root of
      // another ViewGroup class surfaces as ClassCastException here rather than as a missing id.
      return new CriarqrcodeBinding((ConstraintLayout) rootView, compart, local, print, qrCodeImage,
          root, salvar);
    }
    // Example: if compart, local and print are found but qrCodeImage is not, id holds
    // R.id.qrCodeImage and the message names it; root and salvar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
