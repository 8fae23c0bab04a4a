/*
 * Binds the five views of the contas layout to typed, non-null fields so callers reach them
 * without their own lookups. Callers either inflate the layout, which always ends in bind, or pass
 * an already inflated root straight to bind. bind searches the root's descendants for each
 * required id in a fixed order and stops at the first miss, throwing with that id's resource name.
 * Only when all five views are found does it cast the root to ConstraintLayout and build the
 * instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.intelichat.R;

public final class ContasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progresso;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView vazio;

  private ContasBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progresso,
      @NonNull RecyclerView recycle, @NonNull SwipeRefreshLayout swipe, @NonNull TextView total,
      @NonNull TextView vazio) {
    this.rootView = rootView;
    this.progresso = progresso;
    this.recycle = recycle;
    this.swipe = swipe;
    this.total = total;
    this.vazio = vazio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout root's parameters can be built from it; attachment
    // is done by hand below, and a true attachToParent with a null parent fails on addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.contas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContasBinding bind(@NonNull View rootView) {
    // The id of each view is stored before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.progresso;
      // The generic lookup result is cast on assignment, so a view with this id but another class
      // raises ClassCastException instead of reaching the null check.
      ProgressBar progresso = ViewBindings.findChildViewById(rootView, id);
      if (progresso == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.vazio;
      TextView vazio = ViewBindings.findChildViewById(rootView, id);
      if (vazio == null) {
        break missingId;
      }

      return new ContasBinding((ConstraintLayout) rootView, progresso, recycle, swipe, total,
          vazio);
    }
    // Reached only when a break fires. For example, if progresso is found but recycle is not, id
    // still holds R.id.recycle and the message names a resource ending in id/recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
