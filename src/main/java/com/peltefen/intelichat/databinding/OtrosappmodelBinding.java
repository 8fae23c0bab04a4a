/*
 * Gives typed access to the views of the otrosappmodel layout, whose root is a LinearLayout.
 * inflate builds the tree from R.layout.otrosappmodel and hands it to bind. bind resolves each
 * child id in a fixed order and stops at the first one it cannot find, throwing
 * NullPointerException with that resource name. On success, the private constructor receives all
 * the views, and they stay fixed in final fields.
 */
package com.peltefen.intelichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.intelichat.R;

/**
 * Instances exist only after bind has found every child. Each public field therefore refers to a
 * live view inside the same tree as getRoot().
 */
public final class OtrosappmodelBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout. Unlike some other layouts, the root here is not exposed
   * through a named public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acao;

  @NonNull
  public final Button bloquear;

  @NonNull
  public final ImageView comSemSenha;

  @NonNull
  public final Button denunciante;

  @NonNull
  public final ImageView editar;

  @NonNull
  public final WebView fullWeb;

  @NonNull
  public final TextView idioma;

  @NonNull
  public final ImageView imagemPreview;

  @NonNull
  public final RelativeLayout imagemPreviewLayout;

  @NonNull
  public final ImageView lixeira;

  @NonNull
  public final TextView nome3;

  @NonNull
  public final TextView nomeAdimin;

  @NonNull
  public final TextView nomeGrupo;

  @NonNull
  public final RoundedImageView perfilImagem;

  @NonNull
  public final RelativeLayout quadro4;

  @NonNull
  public final TextView tempo;

  /**
   * Stores the views that bind has already checked. Being private, it cannot be called with nulls
   * from outside this class.
   */
  private OtrosappmodelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout acao,
      @NonNull Button bloquear, @NonNull ImageView comSemSenha, @NonNull Button denunciante,
      @NonNull ImageView editar, @NonNull WebView fullWeb, @NonNull TextView idioma,
      @NonNull ImageView imagemPreview, @NonNull RelativeLayout imagemPreviewLayout,
      @NonNull ImageView lixeira, @NonNull TextView nome3, @NonNull TextView nomeAdimin,
      @NonNull TextView nomeGrupo, @NonNull RoundedImageView perfilImagem,
      @NonNull RelativeLayout quadro4, @NonNull TextView tempo) {
    this.rootView = rootView;
    this.acao = acao;
    this.bloquear = bloquear;
    this.comSemSenha = comSemSenha;
    this.denunciante = denunciante;
    this.editar = editar;
    this.fullWeb = fullWeb;
    this.idioma = idioma;
    this.imagemPreview = imagemPreview;
    this.imagemPreviewLayout = imagemPreviewLayout;
    this.lixeira = lixeira;
    this.nome3 = nome3;
    this.nomeAdimin = nomeAdimin;
    this.nomeGrupo = nomeGrupo;
    this.perfilImagem = perfilImagem;
    this.quadro4 = quadro4;
    this.tempo = tempo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view to attach to a container when the binding came from bind or from inflate
    // with attachToParent false.
    return rootView;
  }

  @NonNull
  public static OtrosappmodelBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent, so the root's layout params are not tied to any
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtrosappmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout attributes. Attachment is left to the check below,
    // so it happens at most once.
    View root = inflater.inflate(R.layout.otrosappmodel, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's missing-view check.
    return bind(root);
  }

  @NonNull
  public static OtrosappmodelBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so that after a break the error names that view.
    int id;
    // Any break from this block jumps to the error path. A normal pass ends in the return inside
    // it.
    missingId: {
      // The order of lookups decides which id is reported when several are absent; acao is checked
      // first.
      id = R.id.acao;
      LinearLayout acao = ViewBindings.findChildViewById(rootView, id);
      if (acao == null) {
        break missingId;
      }

      id = R.id.bloquear;
      Button bloquear = ViewBindings.findChildViewById(rootView, id);
      if (bloquear == null) {
        break missingId;
      }

      id = R.id.comSemSenha;
      ImageView comSemSenha = ViewBindings.findChildViewById(rootView, id);
      if (comSemSenha == null) {
        break missingId;
      }

      id = R.id.denunciante;
      Button denunciante = ViewBindings.findChildViewById(rootView, id);
      if (denunciante == null) {
        break missingId;
      }

      id = R.id.editar;
      ImageView editar = ViewBindings.findChildViewById(rootView, id);
      if (editar == null) {
        break missingId;
      }

      // The layout must hold a WebView under fullWeb. A different view class under that id fails
      // with ClassCastException here instead of the missing-view message.
      id = R.id.fullWeb;
      WebView fullWeb = ViewBindings.findChildViewById(rootView, id);
      if (fullWeb == null) {
        break missingId;
      }

      id = R.id.idioma;
      TextView idioma = ViewBindings.findChildViewById(rootView, id);
      if (idioma == null) {
        break missingId;
      }

      id = R.id.imagemPreview;
      ImageView imagemPreview = ViewBindings.findChildViewById(rootView, id);
      if (imagemPreview == null) {
        break missingId;
      }

      id = R.id.imagemPreviewLayout;
      RelativeLayout imagemPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagemPreviewLayout == null) {
        break missingId;
      }

      id = R.id.lixeira;
      ImageView lixeira = ViewBindings.findChildViewById(rootView, id);
      if (lixeira == null) {
        break missingId;
      }

      id = R.id.nome3;
      TextView nome3 = ViewBindings.findChildViewById(rootView, id);
      if (nome3 == null) {
        break missingId;
      }

      id = R.id.nomeAdimin;
      TextView nomeAdimin = ViewBindings.findChildViewById(rootView, id);
      if (nomeAdimin == null) {
        break missingId;
      }

      id = R.id.nomeGrupo;
      TextView nomeGrupo = ViewBindings.findChildViewById(rootView, id);
      if (nomeGrupo == null) {
        break missingId;
      }

      id = R.id.perfilImagem;
      // Expects the library's RoundedImageView. A plain ImageView under this id would pass the
      // null check but fail the assignment.
      RoundedImageView perfilImagem = ViewBindings.findChildViewById(rootView, id);
      if (perfilImagem == null) {
        break missingId;
      }

      id = R.id.quadro4;
      RelativeLayout quadro4 = ViewBindings.findChildViewById(rootView, id);
      if (quadro4 == null) {
        break missingId;
      }

      // Last required view. Getting past this check means all the fields can be filled.
      id = R.id.tempo;
      TextView tempo = ViewBindings.findChildViewById(rootView, id);
      if (tempo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Otherwise it throws
      // ClassCastException even though every child was found.
      return new OtrosappmodelBinding((LinearLayout) rootView, acao, bloquear, comSemSenha,
          denunciante, editar, fullWeb, idioma, imagemPreview, imagemPreviewLayout, lixeira, nome3,
          nomeAdimin, nomeGrupo, perfilImagem, quadro4, tempo);
    }
    // For example, a missing tempo view reports "com.peltefen.intelichat:id/tempo".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at most once per call, for the first id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
