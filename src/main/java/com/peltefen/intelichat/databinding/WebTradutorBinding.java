/*
 * Wraps the web_tradutor layout, which consists of a single WebView that is both the root and the
 * only exposed view. inflate builds it and passes it to bind, which simply casts the root with no
 * child lookups.
 */
package com.peltefen.intelichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltefen.intelichat.R;

public final class WebTradutorBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final WebView web;

  private WebTradutorBinding(@NonNull WebView rootView, @NonNull WebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebTradutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebTradutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_tradutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebTradutorBinding bind(@NonNull View rootView) {
    // Fails early with a message naming the argument, rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens, because the root itself is the WebView. A root of another class throws
    // ClassCastException here.
    WebView web = (WebView) rootView;

    return new WebTradutorBinding((WebView) rootView, web);
  }
}
