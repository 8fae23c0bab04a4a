/*
 * Binds the modelboletos layout to typed fields: six views found by id under the root, plus
 * quadro, which is the root itself. inflate builds the tree and hands it to bind. bind checks the
 * ids in order and throws with the first missing id's resource name; otherwise it returns an
 * instance whose fields are all non-null.
 */
package com.peltefen.intelichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltefen.intelichat.R;

public final class ModelboletosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codigo;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView pagamento;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout quadro;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView valor;

  @NonNull
  public final TextView vencimento;

  private ModelboletosBinding(@NonNull RelativeLayout rootView, @NonNull TextView codigo,
      @NonNull ImageView menu, @NonNull TextView pagamento, @NonNull RelativeLayout quadro,
      @NonNull TextView titulo, @NonNull TextView valor, @NonNull TextView vencimento) {
    this.rootView = rootView;
    this.codigo = codigo;
    this.menu = menu;
    this.pagamento = pagamento;
    this.quadro = quadro;
    this.titulo = titulo;
    this.valor = valor;
    this.vencimento = vencimento;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelboletosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelboletosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams during inflation; addView below does the
    // attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.modelboletos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelboletosBinding bind(@NonNull View rootView) {
    // The id of each view is stored before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.codigo;
      // The generic lookup is cast on assignment, so a codigo id on a view that is not a TextView
      // throws ClassCastException instead of reaching the null check.
      TextView codigo = ViewBindings.findChildViewById(rootView, id);
      if (codigo == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pagamento;
      TextView pagamento = ViewBindings.findChildViewById(rootView, id);
      if (pagamento == null) {
        break missingId;
      }

      // The root is used directly because the lookup only searches its descendants. This cast runs
      // after three lookups, so a root that is not a RelativeLayout throws ClassCastException here
      // unless codigo, menu or pagamento was already missing.
      RelativeLayout quadro = (RelativeLayout) rootView;

      id = R.id.titulo;
      TextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.valor;
      TextView valor = ViewBindings.findChildViewById(rootView, id);
      if (valor == null) {
        break missingId;
      }

      id = R.id.vencimento;
      TextView vencimento = ViewBindings.findChildViewById(rootView, id);
      if (vencimento == null) {
        break missingId;
      }

      // rootView and quadro are passed the same reference, so changes made through either field
      // act on one view.
      return new ModelboletosBinding((RelativeLayout) rootView, codigo, menu, pagamento, quadro,
          titulo, valor, vencimento);
    }
    // id still holds the last assigned id. If titulo is absent after the cast, the message names
    // titulo, never quadro, since quadro has no id check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
