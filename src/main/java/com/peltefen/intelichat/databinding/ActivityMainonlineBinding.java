/*
 * Binds the activity_mainonline layout, whose root is a RelativeLayout, to a progress bar and a
 * RecyclerView. inflate builds the tree, adds it to the parent only when asked and delegates to
 * bind. bind looks up progresso and then recyclerView, and throws with the missing view's resource
 * name if either is absent.
 */
package com.peltefen.intelichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.intelichat.R;

public final class ActivityMainonlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progresso;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMainonlineBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progresso, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progresso = progresso;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainonlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainonlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. Attaching happens only through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mainonline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainonlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it names the view that was not found.
    // If progresso is missing, recyclerView is never looked up.
    missingId: {
      id = R.id.progresso;
      ProgressBar progresso = ViewBindings.findChildViewById(rootView, id);
      if (progresso == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ActivityMainonlineBinding((RelativeLayout) rootView, progresso, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
