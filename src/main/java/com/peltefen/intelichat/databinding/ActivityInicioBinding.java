/*
 * Gives typed access to nine children of the activity_inicio layout: a RelativeLayout, a
 * FloatingActionButton, three ImageViews, a SmoothBottomBar, a DrawerLayout, a NavigationView and
 * a FrameLayout. inflate creates the tree detached, attaches it only on request and hands the root
 * to bind. bind resolves each child by ID in a fixed order, then builds the binding around a
 * ConstraintLayout root. The first ID not found stops the lookups and is reported by name in a
 * NullPointerException. All fields are final and set once in the private constructor, so a binding
 * does not change after bind returns.
 */
package com.peltefen.intelichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.peltefen.intelichat.R;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class ActivityInicioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adbottom;

  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final ImageView criar;

  @NonNull
  public final ImageView criar2;

  @NonNull
  public final SmoothBottomBar customBottomBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ler;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FrameLayout parafrag;

  private ActivityInicioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adbottom, @NonNull FloatingActionButton add,
      @NonNull ImageView criar, @NonNull ImageView criar2,
      @NonNull SmoothBottomBar customBottomBar, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ler, @NonNull NavigationView navView, @NonNull FrameLayout parafrag) {
    this.rootView = rootView;
    this.adbottom = adbottom;
    this.add = add;
    this.criar = criar;
    this.criar2 = criar2;
    this.customBottomBar = customBottomBar;
    this.drawerLayout = drawerLayout;
    this.ler = ler;
    this.navView = navView;
    this.parafrag = parafrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent to build the root's
    // layout params while leaving attachment to the addView call below. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_inicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInicioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first miss. For example, if criar2 is absent,
    // id still holds R.id.criar2 when the block is left, so the message names that view even
    // though later ones such as ler were never checked.
    missingId: {
      id = R.id.adbottom;
      RelativeLayout adbottom = ViewBindings.findChildViewById(rootView, id);
      if (adbottom == null) {
        break missingId;
      }

      id = R.id.add;
      FloatingActionButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.criar;
      ImageView criar = ViewBindings.findChildViewById(rootView, id);
      if (criar == null) {
        break missingId;
      }

      id = R.id.criar2;
      ImageView criar2 = ViewBindings.findChildViewById(rootView, id);
      if (criar2 == null) {
        break missingId;
      }

      id = R.id.customBottomBar;
      SmoothBottomBar customBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (customBottomBar == null) {
        break missingId;
      }

      // The layout ID drawer_layout maps to the field drawerLayout, so searching the layout for
      // the field name will not find it. The same holds for nav_view and navView.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.ler;
      ImageView ler = ViewBindings.findChildViewById(rootView, id);
      if (ler == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.parafrag;
      FrameLayout parafrag = ViewBindings.findChildViewById(rootView, id);
      if (parafrag == null) {
        break missingId;
      }

      return new ActivityInicioBinding((ConstraintLayout) rootView, adbottom, add, criar, criar2,
          customBottomBar, drawerLayout, ler, navView, parafrag);
    }
    // getResourceName turns the numeric ID into its full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
