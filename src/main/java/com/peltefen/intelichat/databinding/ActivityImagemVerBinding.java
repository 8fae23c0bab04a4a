/*
 * Binds the activity_imagem_ver layout to typed fields for its text view, PhotoView and progress
 * bar. inflate builds the view tree without attaching it, adds it to the parent only when asked,
 * then passes the root to bind. bind looks up each child by ID and wraps the children together
 * with the root. If any child is missing, bind throws instead of returning a partly filled
 * binding.
 */
package com.peltefen.intelichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.peltefen.intelichat.R;

public final class ActivityImagemVerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcodeText;

  @NonNull
  public final PhotoView imagem;

  @NonNull
  public final ProgressBar progress;

  private ActivityImagemVerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barcodeText, @NonNull PhotoView imagem, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.barcodeText = barcodeText;
    this.imagem = imagem;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagemVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagemVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through addView below.
    // That means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_imagem_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagemVerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. After a break out of this labelled block,
    // id therefore still holds the first missing view's ID, which the code below turns into a
    // resource name for the exception message.
    missingId: {
      id = R.id.barcode_text;
      TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      id = R.id.imagem;
      PhotoView imagem = ViewBindings.findChildViewById(rootView, id);
      if (imagem == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityImagemVerBinding((ConstraintLayout) rootView, barcodeText, imagem,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
