/*
 * Holds typed references to the views of the chat_publicomqtt layout, whose root is a
 * RelativeLayout, so callers reach each child through a final field instead of repeated id
 * lookups. Callers either inflate the layout through one of the inflate methods or pass an
 * already-inflated root to bind. Both routes end in bind, which looks up fifty child views by
 * resource id in a fixed order and hands them to the private constructor. If a lookup comes back
 * null, bind stops at that view and throws a NullPointerException naming its id, so a binding
 * object exists only when every field is filled.
 */
package com.peltefen.intelichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltefen.intelichat.R;

public final class ChatPublicomqttBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to RelativeLayout there; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a lookup that bind has
   * already checked for null, so callers can use them without null checks. The fields refer to the
   * live views, whose own state can still change.
   */
  @NonNull
  public final RelativeLayout adbottom;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppBarLayout appbar2;

  @NonNull
  public final CardView cardvideo;

  @NonNull
  public final Button carregarMais;

  @NonNull
  public final LinearLayout commitContentSampleEditBoxes;

  @NonNull
  public final LinearLayout compart;

  @NonNull
  public final TextView compartilhada;

  @NonNull
  public final TextView digitando;

  /**
   * Found under the resource id drawer_layout; the field name is the camelCase form of the id, as
   * with commitContentSampleEditBoxes, moreProgress, navView and viewPager2.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText editEmojicon;

  @NonNull
  public final LinearLayout editarLayout;

  @NonNull
  public final FrameLayout emojiconsMainActivity;

  @NonNull
  public final TextView emotionsEditText;

  @NonNull
  public final LinearLayout entrada;

  @NonNull
  public final ImageButton enviar;

  @NonNull
  public final RelativeLayout exoplay;

  @NonNull
  public final RelativeLayout fotoperfil;

  @NonNull
  public final RoundedImageView fundoImagem;

  @NonNull
  public final RelativeLayout fundoperfil;

  @NonNull
  public final RoundedImageView grad;

  @NonNull
  public final ImageView imagemcompart;

  @NonNull
  public final RoundedImageView imagemperfil;

  @NonNull
  public final RoundedImageView imagemperfilDigitar;

  @NonNull
  public final RelativeLayout layoutCompart;

  @NonNull
  public final ListView lista;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar loadings2;

  @NonNull
  public final LinearLayout mDigitandoTela;

  @NonNull
  public final RecyclerView mensagens;

  @NonNull
  public final ProgressBar moreProgress;

  @NonNull
  public final ProgressBar myProg;

  /**
   * Bound like any other child; nothing here configures the WebView, so any setup is left to the
   * code that uses this binding.
   */
  @NonNull
  public final WebView myWeb;

  @NonNull
  public final TextView mylinha;

  @NonNull
  public final TextView myname;

  @NonNull
  public final TextView naotem;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout paraAdview;

  @NonNull
  public final RelativeLayout paraAdview2;

  @NonNull
  public final LinearLayout paraEditText;

  @NonNull
  public final RelativeLayout paraEsperar;

  @NonNull
  public final FrameLayout paraPoner;

  @NonNull
  public final ProgressBar paraProgresso;

  @NonNull
  public final RelativeLayout paraemojins;

  @NonNull
  public final CoordinatorLayout paraosEmojins;

  /**
   * Only the container view is bound; no fragment is placed in it here.
   */
  @NonNull
  public final FragmentContainerView popUpPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabs2;

  @NonNull
  public final ImageView verifi;

  /**
   * Bound to R.id.view_pager2 but typed as the androidx ViewPager class, so the view in the layout
   * must be a ViewPager or a subclass for bind to succeed.
   */
  @NonNull
  public final ViewPager viewPager2;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it for
   * null. Parameters are positional and many share a type (several RelativeLayout, LinearLayout,
   * TextView and ProgressBar), so swapping two in the call from bind would still compile but wire
   * fields to the wrong views. Keep this order in step with that call.
   */
  private ChatPublicomqttBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adbottom,
      @NonNull AppBarLayout appbar, @NonNull AppBarLayout appbar2, @NonNull CardView cardvideo,
      @NonNull Button carregarMais, @NonNull LinearLayout commitContentSampleEditBoxes,
      @NonNull LinearLayout compart, @NonNull TextView compartilhada, @NonNull TextView digitando,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText editEmojicon,
      @NonNull LinearLayout editarLayout, @NonNull FrameLayout emojiconsMainActivity,
      @NonNull TextView emotionsEditText, @NonNull LinearLayout entrada,
      @NonNull ImageButton enviar, @NonNull RelativeLayout exoplay, @NonNull RelativeLayout fotoperfil,
      @NonNull RoundedImageView fundoImagem, @NonNull RelativeLayout fundoperfil,
      @NonNull RoundedImageView grad, @NonNull ImageView imagemcompart,
      @NonNull RoundedImageView imagemperfil, @NonNull RoundedImageView imagemperfilDigitar,
      @NonNull RelativeLayout layoutCompart, @NonNull ListView lista, @NonNull ProgressBar loading,
      @NonNull ProgressBar loadings2, @NonNull LinearLayout mDigitandoTela,
      @NonNull RecyclerView mensagens, @NonNull ProgressBar moreProgress,
      @NonNull ProgressBar myProg, @NonNull WebView myWeb, @NonNull TextView mylinha,
      @NonNull TextView myname, @NonNull TextView naotem, @NonNull NavigationView navView,
      @NonNull RelativeLayout paraAdview, @NonNull RelativeLayout paraAdview2,
      @NonNull LinearLayout paraEditText, @NonNull RelativeLayout paraEsperar,
      @NonNull FrameLayout paraPoner, @NonNull ProgressBar paraProgresso,
      @NonNull RelativeLayout paraemojins, @NonNull CoordinatorLayout paraosEmojins,
      @NonNull FragmentContainerView popUpPanel, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabs2, @NonNull ImageView verifi, @NonNull ViewPager viewPager2) {
    // Plain assignments with no checks; the non-null promise of the annotations rests entirely on
    // bind having rejected missing views first.
    this.rootView = rootView;
    this.adbottom = adbottom;
    this.appbar = appbar;
    this.appbar2 = appbar2;
    this.cardvideo = cardvideo;
    this.carregarMais = carregarMais;
    this.commitContentSampleEditBoxes = commitContentSampleEditBoxes;
    this.compart = compart;
    this.compartilhada = compartilhada;
    this.digitando = digitando;
    this.drawerLayout = drawerLayout;
    this.editEmojicon = editEmojicon;
    this.editarLayout = editarLayout;
    this.emojiconsMainActivity = emojiconsMainActivity;
    this.emotionsEditText = emotionsEditText;
    this.entrada = entrada;
    this.enviar = enviar;
    this.exoplay = exoplay;
    this.fotoperfil = fotoperfil;
    this.fundoImagem = fundoImagem;
    this.fundoperfil = fundoperfil;
    this.grad = grad;
    this.imagemcompart = imagemcompart;
    this.imagemperfil = imagemperfil;
    this.imagemperfilDigitar = imagemperfilDigitar;
    this.layoutCompart = layoutCompart;
    this.lista = lista;
    this.loading = loading;
    this.loadings2 = loadings2;
    this.mDigitandoTela = mDigitandoTela;
    this.mensagens = mensagens;
    this.moreProgress = moreProgress;
    this.myProg = myProg;
    this.myWeb = myWeb;
    this.mylinha = mylinha;
    this.myname = myname;
    this.naotem = naotem;
    this.navView = navView;
    this.paraAdview = paraAdview;
    this.paraAdview2 = paraAdview2;
    this.paraEditText = paraEditText;
    this.paraEsperar = paraEsperar;
    this.paraPoner = paraPoner;
    this.paraProgresso = paraProgresso;
    this.paraemojins = paraemojins;
    this.paraosEmojins = paraosEmojins;
    this.popUpPanel = popUpPanel;
    this.recyclerView = recyclerView;
    this.tabs2 = tabs2;
    this.verifi = verifi;
    this.viewPager2 = viewPager2;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so code needing RelativeLayout
   * methods on the root avoids a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater builds no
   * parent-based layout params, so layout_ attributes on the layout's root are ignored until the
   * view is added somewhere.
   */
  @NonNull
  public static ChatPublicomqttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build matching layout params for the root, and
   * attachToParent decides whether the root is then added to it. When attachToParent is true,
   * parent must be non-null because it is dereferenced for addView.
   */
  @NonNull
  public static ChatPublicomqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted: with true the inflater would return
    // the parent instead of the layout's root, and bind needs the root itself to search its
    // children and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.chat_publicomqtt, parent, false);
    // Attaching happens after inflation, so the root added to parent is the same view the returned
    // binding holds.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if a view is missing the exception
    // comes after parent has gained the new child.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout by any means. The root must be a RelativeLayout for
   * the cast before the constructor, and each child must exist with the class its local declares.
   */
  @NonNull
  public static ChatPublicomqttBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // while id still holds the failing resource id; the return inside the block is the only way
    // out on success. Example: if every view up to fundoperfil is found but grad is absent, id
    // equals R.id.grad when the break fires, imagemcompart and later views are never looked up,
    // and the message names the grad id.
    missingId: {
      id = R.id.adbottom;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns null when rootView is not a ViewGroup; in that case this first lookup fails
      // and adbottom is the id reported. The generic result is cast to the local's type, so a view
      // with this id but another class throws ClassCastException instead of reaching the null
      // check.
      RelativeLayout adbottom = ViewBindings.findChildViewById(rootView, id);
      if (adbottom == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters. Only the first missing view
      // is reported, so adding one missing id can expose the next one on the following run.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar2;
      AppBarLayout appbar2 = ViewBindings.findChildViewById(rootView, id);
      if (appbar2 == null) {
        break missingId;
      }

      id = R.id.cardvideo;
      CardView cardvideo = ViewBindings.findChildViewById(rootView, id);
      if (cardvideo == null) {
        break missingId;
      }

      id = R.id.carregarMais;
      Button carregarMais = ViewBindings.findChildViewById(rootView, id);
      if (carregarMais == null) {
        break missingId;
      }

      // The id resource uses underscores while the local and the field use camelCase; renaming the
      // id in the layout changes the R.id constant this line uses.
      id = R.id.commit_content_sample_edit_boxes;
      LinearLayout commitContentSampleEditBoxes = ViewBindings.findChildViewById(rootView, id);
      if (commitContentSampleEditBoxes == null) {
        break missingId;
      }

      id = R.id.compart;
      LinearLayout compart = ViewBindings.findChildViewById(rootView, id);
      if (compart == null) {
        break missingId;
      }

      id = R.id.compartilhada;
      TextView compartilhada = ViewBindings.findChildViewById(rootView, id);
      if (compartilhada == null) {
        break missingId;
      }

      id = R.id.digitando;
      TextView digitando = ViewBindings.findChildViewById(rootView, id);
      if (digitando == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.editEmojicon;
      EditText editEmojicon = ViewBindings.findChildViewById(rootView, id);
      if (editEmojicon == null) {
        break missingId;
      }

      id = R.id.editarLayout;
      LinearLayout editarLayout = ViewBindings.findChildViewById(rootView, id);
      if (editarLayout == null) {
        break missingId;
      }

      id = R.id.emojiconsMainActivity;
      FrameLayout emojiconsMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (emojiconsMainActivity == null) {
        break missingId;
      }

      id = R.id.emotionsEditText;
      TextView emotionsEditText = ViewBindings.findChildViewById(rootView, id);
      if (emotionsEditText == null) {
        break missingId;
      }

      id = R.id.entrada;
      LinearLayout entrada = ViewBindings.findChildViewById(rootView, id);
      if (entrada == null) {
        break missingId;
      }

      id = R.id.enviar;
      ImageButton enviar = ViewBindings.findChildViewById(rootView, id);
      if (enviar == null) {
        break missingId;
      }

      id = R.id.exoplay;
      RelativeLayout exoplay = ViewBindings.findChildViewById(rootView, id);
      if (exoplay == null) {
        break missingId;
      }

      id = R.id.fotoperfil;
      RelativeLayout fotoperfil = ViewBindings.findChildViewById(rootView, id);
      if (fotoperfil == null) {
        break missingId;
      }

      id = R.id.fundoImagem;
      RoundedImageView fundoImagem = ViewBindings.findChildViewById(rootView, id);
      if (fundoImagem == null) {
        break missingId;
      }

      id = R.id.fundoperfil;
      RelativeLayout fundoperfil = ViewBindings.findChildViewById(rootView, id);
      if (fundoperfil == null) {
        break missingId;
      }

      id = R.id.grad;
      RoundedImageView grad = ViewBindings.findChildViewById(rootView, id);
      if (grad == null) {
        break missingId;
      }

      id = R.id.imagemcompart;
      ImageView imagemcompart = ViewBindings.findChildViewById(rootView, id);
      if (imagemcompart == null) {
        break missingId;
      }

      id = R.id.imagemperfil;
      RoundedImageView imagemperfil = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfil == null) {
        break missingId;
      }

      id = R.id.imagemperfilDigitar;
      RoundedImageView imagemperfilDigitar = ViewBindings.findChildViewById(rootView, id);
      if (imagemperfilDigitar == null) {
        break missingId;
      }

      id = R.id.layoutCompart;
      RelativeLayout layoutCompart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompart == null) {
        break missingId;
      }

      id = R.id.lista;
      ListView lista = ViewBindings.findChildViewById(rootView, id);
      if (lista == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadings2;
      ProgressBar loadings2 = ViewBindings.findChildViewById(rootView, id);
      if (loadings2 == null) {
        break missingId;
      }

      id = R.id.mDigitandoTela;
      LinearLayout mDigitandoTela = ViewBindings.findChildViewById(rootView, id);
      if (mDigitandoTela == null) {
        break missingId;
      }

      id = R.id.mensagens;
      RecyclerView mensagens = ViewBindings.findChildViewById(rootView, id);
      if (mensagens == null) {
        break missingId;
      }

      // One of five ProgressBar lookups, with loading, loadings2, myProg and paraProgresso. Each
      // has its own id, so they are not interchangeable even though their types match.
      id = R.id.more_progress;
      ProgressBar moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }

      id = R.id.myProg;
      ProgressBar myProg = ViewBindings.findChildViewById(rootView, id);
      if (myProg == null) {
        break missingId;
      }

      id = R.id.myWeb;
      WebView myWeb = ViewBindings.findChildViewById(rootView, id);
      if (myWeb == null) {
        break missingId;
      }

      id = R.id.mylinha;
      TextView mylinha = ViewBindings.findChildViewById(rootView, id);
      if (mylinha == null) {
        break missingId;
      }

      id = R.id.myname;
      TextView myname = ViewBindings.findChildViewById(rootView, id);
      if (myname == null) {
        break missingId;
      }

      id = R.id.naotem;
      TextView naotem = ViewBindings.findChildViewById(rootView, id);
      if (naotem == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.paraAdview;
      RelativeLayout paraAdview = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview == null) {
        break missingId;
      }

      id = R.id.paraAdview2;
      RelativeLayout paraAdview2 = ViewBindings.findChildViewById(rootView, id);
      if (paraAdview2 == null) {
        break missingId;
      }

      id = R.id.paraEditText;
      LinearLayout paraEditText = ViewBindings.findChildViewById(rootView, id);
      if (paraEditText == null) {
        break missingId;
      }

      id = R.id.paraEsperar;
      RelativeLayout paraEsperar = ViewBindings.findChildViewById(rootView, id);
      if (paraEsperar == null) {
        break missingId;
      }

      id = R.id.paraPoner;
      FrameLayout paraPoner = ViewBindings.findChildViewById(rootView, id);
      if (paraPoner == null) {
        break missingId;
      }

      id = R.id.paraProgresso;
      ProgressBar paraProgresso = ViewBindings.findChildViewById(rootView, id);
      if (paraProgresso == null) {
        break missingId;
      }

      id = R.id.paraemojins;
      RelativeLayout paraemojins = ViewBindings.findChildViewById(rootView, id);
      if (paraemojins == null) {
        break missingId;
      }

      id = R.id.paraosEmojins;
      CoordinatorLayout paraosEmojins = ViewBindings.findChildViewById(rootView, id);
      if (paraosEmojins == null) {
        break missingId;
      }

      id = R.id.popUpPanel;
      FragmentContainerView popUpPanel = ViewBindings.findChildViewById(rootView, id);
      if (popUpPanel == null) {
        break missingId;
      }

      // A second RecyclerView besides mensagens; only their ids tell the two apart.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabs2;
      TabLayout tabs2 = ViewBindings.findChildViewById(rootView, id);
      if (tabs2 == null) {
        break missingId;
      }

      id = R.id.verifi;
      ImageView verifi = ViewBindings.findChildViewById(rootView, id);
      if (verifi == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast throws ClassCastException if rootView is
      // not a RelativeLayout, even though every child was found.
      return new ChatPublicomqttBinding((RelativeLayout) rootView, adbottom, appbar, appbar2,
          cardvideo, carregarMais, commitContentSampleEditBoxes, compart, compartilhada, digitando,
          drawerLayout, editEmojicon, editarLayout, emojiconsMainActivity, emotionsEditText,
          entrada, enviar, exoplay, fotoperfil, fundoImagem, fundoperfil, grad, imagemcompart,
          imagemperfil, imagemperfilDigitar, layoutCompart, lista, loading, loadings2,
          mDigitandoTela, mensagens, moreProgress, myProg, myWeb, mylinha, myname, naotem, navView,
          paraAdview, paraAdview2, paraEditText, paraEsperar, paraPoner, paraProgresso,
          paraemojins, paraosEmojins, popUpPanel, recyclerView, tabs2, verifi, viewPager2);
    }
    // Outside the labeled block, so only a break reaches this point. getResourceName turns the
    // numeric id into a name of the form package:id/entry, and throws Resources.NotFoundException
    // if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers of bind and inflate need no throws clause. The
    // message is the fixed prefix followed by the resource name, for example ending in id/grad in
    // the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
