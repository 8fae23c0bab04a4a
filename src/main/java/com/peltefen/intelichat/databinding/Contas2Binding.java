/*
 * Holds typed references to the five child views of the contas2 layout under its ConstraintLayout
 * root. inflate builds the view tree and passes it to bind, which looks up each child by id in
 * order and throws a NullPointerException naming the first one it cannot find, so a binding exists
 * only with every field set.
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

public final class Contas2Binding implements ViewBinding {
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

  /**
   * Private, so only bind calls it, after every view is found. total and vazio share the TextView
   * type, so swapping them in the call would compile yet bind each field to the other's view.
   */
  private Contas2Binding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progresso,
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
  public static Contas2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Contas2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than parent.
    // Attaching, when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.contas2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Contas2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id still set to that view's id. Example: if progresso and
    // recycle are found but swipe is not, id equals R.id.swipe, total and vazio are never looked
    // up, and the exception names swipe.
    missingId: {
      id = R.id.progresso;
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new Contas2Binding((ConstraintLayout) rootView, progresso, recycle, swipe, total,
          vazio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
