/*
 * Gives typed access to the surfacelayout views, whose root is a ConstraintLayout holding a
 * SurfaceView, a text view, two buttons and a LinearLayout. inflate builds the tree and calls
 * bind, which finds the children in a fixed order. bind returns a complete instance or throws
 * NullPointerException naming the first id that is absent.
 */
package com.peltefen.intelichat.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.intelichat.R;

public final class SurfacelayoutBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, returned by getRoot. It is only reachable through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcodeText;

  @NonNull
  public final LinearLayout bloco;

  @NonNull
  public final Button flash;

  @NonNull
  public final Button paraOk;

  @NonNull
  public final SurfaceView surfaceView;

  private SurfacelayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView barcodeText,
      @NonNull LinearLayout bloco, @NonNull Button flash, @NonNull Button paraOk,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.barcodeText = barcodeText;
    this.bloco = bloco;
    this.flash = flash;
    this.paraOk = paraOk;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurfacelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurfacelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only if asked. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.surfacelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurfacelayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id uses an underscore, barcode_text, while the field is barcodeText. Renaming
      // the id in the layout changes this lookup, not the field name.
      id = R.id.barcode_text;
      TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      id = R.id.bloco;
      LinearLayout bloco = ViewBindings.findChildViewById(rootView, id);
      if (bloco == null) {
        break missingId;
      }

      id = R.id.flash;
      Button flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.paraOk;
      Button paraOk = ViewBindings.findChildViewById(rootView, id);
      if (paraOk == null) {
        break missingId;
      }

      // Looked up last. If the layout drops surface_view, the checks for all the other views still
      // pass and the error names only this id.
      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root class throws ClassCastException
      // after all five children were found.
      return new SurfacelayoutBinding((ConstraintLayout) rootView, barcodeText, bloco, flash,
          paraOk, surfaceView);
    }
    // Uses the id of the failed lookup, so a missing flash view is reported as
    // "com.peltefen.intelichat:id/flash".
    String missingId = rootView.getResources().getResourceName(id);
    // The id variable still holds the lookup that broke out, so the message points at the exact
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
