/*
 * Binds 36 views of the modelmensagem1 layout to public non-null fields: 35 are found by id among
 * the root's descendants, and one, reativo, is taken from the root itself. inflate always creates
 * the view tree detached and then calls bind, while bind can also wrap a root inflated elsewhere.
 * bind runs its lookups one after another inside a labeled block. The first miss leaves the block
 * with that id still in the local variable, and the code after the block turns it into a resource
 * name for the thrown NullPointerException. Only a full pass reaches the private constructor, so a
 * binding object never holds a null view.
 */
package com.peltefen.intelichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.intelichat.R;

/**
 * Holds no state beyond the references it is given; each bind call builds a new instance over the
 * same views, so two bindings of one root share their views.
 */
public final class Modelmensagem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView admin;

  @NonNull
  public final TextView ajustar;

  @NonNull
  public final LinearLayout bloco1Nome;

  @NonNull
  public final FloatingActionButton compartilharBotao;

  @NonNull
  public final ImageView cristalselect;

  @NonNull
  public final TextView denunciar;

  @NonNull
  public final RelativeLayout fotoperfil;

  @NonNull
  public final LinearLayout fundoWhats;

  @NonNull
  public final RelativeLayout fundoperfil;

  @NonNull
  public final RelativeLayout imagemOutro;

  @NonNull
  public final RoundedImageView imagemperfil;

  @NonNull
  public final RoundedImageView imagemperfil2;

  @NonNull
  public final RelativeLayout layoutCompart2;

  @NonNull
  public final LinearLayout layoutPontos;

  @NonNull
  public final LinearLayout layouttext;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearFoto;

  @NonNull
  public final LinearLayout linearNome;

  @NonNull
  public final ImageView linhaImagem;

  @NonNull
  public final TextView mensagem;

  @NonNull
  public final TextView mensagemIcompart;

  @NonNull
  public final RelativeLayout mensagemfundoCor;

  @NonNull
  public final TextView nome;

  @NonNull
  public final RelativeLayout paraAdview;

  @NonNull
  public final LinearLayout paraAdview2;

  @NonNull
  public final CardView paraChatsGif;

  @NonNull
  public final TextView pontos;

  @NonNull
  public final ProgressBar progressPontos;

  @NonNull
  public final ProgressBar progressbb;

  @NonNull
  public final RelativeLayout progresso1;

  /**
   * Not a separate child: bind stores the root view here, so reativo and getRoot() return the same
   * RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout reativo;

  @NonNull
  public final TextView tempo;

  @NonNull
  public final LinearLayout textoLinha;

  @NonNull
  public final TextView top1;

  @NonNull
  public final TextView traduzir;

  @NonNull
  public final ImageView verifi;

  /**
   * Only bind calls this, passing the views in the same order as the field list. Since many
   * parameters share a type, swapping two arguments of the same type would compile but bind the
   * wrong views.
   */
  private Modelmensagem1Binding(@NonNull RelativeLayout rootView, @NonNull TextView admin,
      @NonNull TextView ajustar, @NonNull LinearLayout bloco1Nome,
      @NonNull FloatingActionButton compartilharBotao, @NonNull ImageView cristalselect,
      @NonNull TextView denunciar, @NonNull RelativeLayout fotoperfil,
      @NonNull LinearLayout fundoWhats, @NonNull RelativeLayout fundoperfil,
      @NonNull RelativeLayout imagemOutro, @NonNull RoundedImageView imagemperfil,
      @NonNull RoundedImageView imagemperfil2, @NonNull RelativeLayout layoutCompart2,
      @NonNull LinearLayout layoutPontos, @NonNull LinearLayout layouttext,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearFoto,
      @NonNull LinearLayout linearNome, @NonNull ImageView linhaImagem,
      @NonNull TextView mensagem, @NonNull TextView mensagemIcompart,
      @NonNull RelativeLayout mensagemfundoCor, @NonNull TextView nome,
      @NonNull RelativeLayout paraAdview, @NonNull LinearLayout paraAdview2,
      @NonNull CardView paraChatsGif, @NonNull TextView pontos,
      @NonNull ProgressBar progressPontos, @NonNull ProgressBar progressbb,
      @NonNull RelativeLayout progresso1, @NonNull RelativeLayout reativo,
      @NonNull TextView tempo, @NonNull LinearLayout textoLinha, @NonNull TextView top1,
      @NonNull TextView traduzir, @NonNull ImageView verifi) {
    this.rootView = rootView;
    this.admin = admin;
    this.ajustar = ajustar;
    this.bloco1Nome = bloco1Nome;
    this.compartilharBotao = compartilharBotao;
    this.cristalselect = cristalselect;
    this.denunciar = denunciar;
    this.fotoperfil = fotoperfil;
    this.fundoWhats = fundoWhats;
    this.fundoperfil = fundoperfil;
    this.imagemOutro = imagemOutro;
    this.imagemperfil = imagemperfil;
    this.imagemperfil2 = imagemperfil2;
    this.layoutCompart2 = layoutCompart2;
    this.layoutPontos = layoutPontos;
    this.layouttext = layouttext;
    this.linear = linear;
    this.linearFoto = linearFoto;
    this.linearNome = linearNome;
    this.linhaImagem = linhaImagem;
    this.mensagem = mensagem;
    this.mensagemIcompart = mensagemIcompart;
    this.mensagemfundoCor = mensagemfundoCor;
    this.nome = nome;
    this.paraAdview = paraAdview;
    this.paraAdview2 = paraAdview2;
    this.paraChatsGif = paraChatsGif;
    this.pontos = pontos;
    this.progressPontos = progressPontos;
    this.progressbb = progressbb;
    this.progresso1 = progresso1;
    this.reativo = reativo;
    this.tempo = tempo;
    this.textoLinha = textoLinha;
    this.top1 = top1;
    this.traduzir = traduzir;
    this.verifi = verifi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate: the root's own layout attributes get no parent to build
   * LayoutParams from, and the caller must attach the root itself.
   */
  @NonNull
  public static Modelmensagem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modelmensagem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflation returns the layout's own root rather
    // than the parent, while a given parent still supplies LayoutParams. Attaching afterwards with
    // addView keeps bind working on the layout root, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.modelmensagem1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modelmensagem1Binding bind(@NonNull View rootView) {
    // The id of each view is stored before its lookup so a missing view can be named in the error.
    int id;
    // Labeled block used as a forward jump: every failed lookup breaks to the throw below, while
    // the successful path returns from inside the block, so the lines after it only run on
    // failure.
    missingId: {
      // Each lookup searches the children of rootView and their subtrees and returns the first
      // match. A root that is not a ViewGroup yields null here, so the first id, admin, would be
      // reported as missing.
      id = R.id.admin;
      // The generic result is cast on assignment, so a view carrying this id but of another class
      // throws ClassCastException rather than being treated as missing.
      TextView admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.ajustar;
      TextView ajustar = ViewBindings.findChildViewById(rootView, id);
      if (ajustar == null) {
        break missingId;
      }

      id = R.id.bloco1Nome;
      LinearLayout bloco1Nome = ViewBindings.findChildViewById(rootView, id);
      if (bloco1Nome == null) {
        break missingId;
      }

      id = R.id.compartilharBotao;
      FloatingActionButton compartilharBotao = ViewBindings.findChildViewById(rootView, id);
      if (compartilharBotao == null) {
        break missingId;
      }

      id = R.id.cristalselect;
      ImageView cristalselect = ViewBindings.findChildViewById(rootView, id);
      if (cristalselect == null) {
        break missingId;
      }

      id = R.id.denunciar;
      TextView denunciar = ViewBindings.findChildViewById(rootView, id);
      if (denunciar == null) {
        break missingId;
      }

      id = R.id.fotoperfil;
      RelativeLayout fotoperfil = ViewBindings.findChildViewById(rootView, id);
      if (fotoperfil == null) {
        break missingId;
      }

      id = R.id.fundoWhats;
      LinearLayout fundoWhats = ViewBindings.findChildViewById(rootView, id);
      if (fundoWhats == null) {
        break missingId;
      }

      id = R.id.fundoperfil;
      RelativeLayout fundoperfil = ViewBindings.findChildViewById(rootView, id);
      if (fundoperfil == null) {
        break missingId;
      }

      id = R.id.imagemOutro;
      RelativeLayout imagemOutro = ViewBindings.findChildViewById(rootView, id);
      if (imagemOutro == null) {
        break missingId;
      }

      // Two lookups of the same class follow, each with its own id; if the layout swapped those
      // ids, the two fields would silently receive each other's views.
      id = R.id.imagemperfil;
      RoundedImageView imagemperfil = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil == null) {
        break missingId;
      }

      id = R.id.imagemperfil2;
      RoundedImageView imagemperfil2 = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil2 == null) {
        break missingId;
      }

      id = R.id.layoutCompart2;
      RelativeLayout layoutCompart2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompart2 == null) {
        break missingId;
      }

      id = R.id.layoutPontos;
      LinearLayout layoutPontos = ViewBindings.findChildViewById(rootView, id);
      if (layoutPontos == null) {
        break missingId;
      }

      id = R.id.layouttext;
      LinearLayout layouttext = ViewBindings.findChildViewById(rootView, id);
      if (layouttext == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearFoto;
      LinearLayout linearFoto = ViewBindings.findChildViewById(rootView, id);
      if (linearFoto == null) {
        break missingId;
      }

      id = R.id.linearNome;
      LinearLayout linearNome = ViewBindings.findChildViewById(rootView, id);
      if (linearNome == null) {
        break missingId;
      }

      id = R.id.linhaImagem;
      ImageView linhaImagem = ViewBindings.findChildViewById(rootView, id);
      if (linhaImagem == null) {
        break missingId;
      }

      id = R.id.mensagem;
      TextView mensagem = ViewBindings.findChildViewById(rootView, id);
      if (mensagem == null) {
        break missingId;
      }

      id = R.id.mensagemIcompart;
      TextView mensagemIcompart = ViewBindings.findChildViewById(rootView, id);
      if (mensagemIcompart == null) {
        break missingId;
      }

      id = R.id.mensagemfundoCor;
      RelativeLayout mensagemfundoCor = ViewBindings.findChildViewById(rootView, id);
      if (mensagemfundoCor == null) {
        break missingId;
      }

      id = R.id.nome;
      TextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.paraAdview;
      RelativeLayout paraAdview = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview == null) {
        break missingId;
      }

      id = R.id.paraAdview2;
      LinearLayout paraAdview2 = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview2 == null) {
        break missingId;
      }

      id = R.id.paraChatsGif;
      CardView paraChatsGif = ViewBindings.findChildViewById(rootView, id);
      if (paraChatsGif == null) {
        break missingId;
      }

      id = R.id.pontos;
      TextView pontos = ViewBindings.findChildViewById(rootView, id);
      if (pontos == null) {
        break missingId;
      }

      id = R.id.progressPontos;
      ProgressBar progressPontos = ViewBindings.findChildViewById(rootView, id);
      if (progressPontos == null) {
        break missingId;
      }

      id = R.id.progressbb;
      ProgressBar progressbb = ViewBindings.findChildViewById(rootView, id);
      if (progressbb == null) {
        break missingId;
      }

      id = R.id.progresso1;
      RelativeLayout progresso1 = ViewBindings.findChildViewById(rootView, id);
      if (progresso1 == null) {
        break missingId;
      }

      // No lookup: the root itself is used, because the child search never tests rootView's own
      // id. The cast sits after thirty lookups, so with a root that is not a RelativeLayout, a
      // missing earlier id is reported first; otherwise ClassCastException is thrown here.
      RelativeLayout reativo = (RelativeLayout) rootView;

      // id is overwritten again before this lookup. The cast above leaves it at R.id.progresso1,
      // which does not matter because no break can happen between the two.
      id = R.id.tempo;
      TextView tempo = ViewBindings.findChildViewById(rootView, id);
      if (tempo == null) {
        break missingId;
      }

      id = R.id.textoLinha;
      LinearLayout textoLinha = ViewBindings.findChildViewById(rootView, id);
      if (textoLinha == null) {
        break missingId;
      }

      id = R.id.top1;
      TextView top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.traduzir;
      TextView traduzir = ViewBindings.findChildViewById(rootView, id);
      if (traduzir == null) {
        break missingId;
      }

      // Last of the 35 lookups; passing it means every local has a value and the constructor call
      // below cannot receive a null.
      id = R.id.verifi;
      ImageView verifi = ViewBindings.findChildViewById(rootView, id);
      if (verifi == null) {
        break missingId;
      }

      // The root is cast once more for the typed rootView field; reativo, already cast, is the
      // same object in a second argument position.
      return new Modelmensagem1Binding((RelativeLayout) rootView, admin, ajustar, bloco1Nome,
          compartilharBotao, cristalselect, denunciar, fotoperfil, fundoWhats, fundoperfil,
          imagemOutro, imagemperfil, imagemperfil2, layoutCompart2, layoutPontos, layouttext, linear,
          linearFoto, linearNome, linhaImagem, mensagem, mensagemIcompart, mensagemfundoCor, nome,
          paraAdview, paraAdview2, paraChatsGif, pontos, progressPontos, progressbb, progresso1,
          reativo, tempo, textoLinha, top1, traduzir, verifi);
    }
    // Runs only after a break. Example: if the first 19 lookups succeed and mensagem is absent, id
    // equals R.id.mensagem and the exception message ends with a name like id/mensagem. Later ids
    // are never checked, so one run reports at most one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
