package com.peltefen.intelichat;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int barcode_background = 0x7f050021;
    public static final int black = 0x7f050022;
    public static final int branco = 0x7f050023;
    public static final int ic_launcher_background = 0x7f05006f;
    public static final int purple_200 = 0x7f050282;
    public static final int purple_500 = 0x7f050283;
    public static final int purple_700 = 0x7f050284;
    public static final int teal_200 = 0x7f050291;
    public static final int teal_700 = 0x7f050292;
    public static final int verde = 0x7f050295;
    public static final int white = 0x7f050296;
  }

  public static final class dimen {
    private dimen() {}

    public static final int buy_button_height = 0x7f060054;
    public static final int buy_button_min_width = 0x7f060055;
    public static final int buy_button_width = 0x7f060056;
    public static final int margin_large = 0x7f0601c8;
    public static final int margin_xlarge = 0x7f0601c9;
    public static final int padding_small = 0x7f0602c1;
  }

  public static final class drawable {
    private drawable() {}

    public static final int add = 0x7f070077;
    public static final int amarelo = 0x7f070078;
    public static final int avi = 0x7f07007b;
    public static final int azul = 0x7f07007c;
    public static final int background_tab_normal_ex9 = 0x7f07007d;
    public static final int background_tab_normal_ex9_verde = 0x7f07007e;
    public static final int background_tab_texto = 0x7f07007f;
    public static final int balloon_incoming_normal_ext = 0x7f070080;
    public static final int balloon_incoming_pressed_ext = 0x7f070081;
    public static final int bar_new_messages_rounded = 0x7f070082;
    public static final int bola = 0x7f070083;
    public static final int boletospagos = 0x7f070084;
    public static final int bolets = 0x7f070085;
    public static final int botao = 0x7f070086;
    public static final int botao2 = 0x7f070087;
    public static final int bpagos = 0x7f070088;
    public static final int bparapagar = 0x7f070089;
    public static final int branco = 0x7f07008a;
    public static final int branco2 = 0x7f07008b;
    public static final int branco2pret = 0x7f07008c;
    public static final int branco2verde = 0x7f07008d;
    public static final int branco3 = 0x7f07008e;
    public static final int branco4 = 0x7f07008f;
    public static final int branco4pret = 0x7f070090;
    public static final int branco5 = 0x7f070091;
    public static final int branco6 = 0x7f070092;
    public static final int brancobot = 0x7f070093;
    public static final int chat = 0x7f07009c;
    public static final int compartilhar = 0x7f0700b0;
    public static final int contato = 0x7f0700b1;
    public static final int ean13 = 0x7f0700b7;
    public static final int editar = 0x7f0700b8;
    public static final int flash = 0x7f0700b9;
    public static final int fundo = 0x7f0700ba;
    public static final int fundo2 = 0x7f0700bb;
    public static final int fundo_chat = 0x7f0700bc;
    public static final int fundonf = 0x7f0700bd;
    public static final int ic_action_name = 0x7f0700c0;
    public static final int ic_launcher_background = 0x7f0700c5;
    public static final int intelichat = 0x7f0700ce;
    public static final int menu = 0x7f0700e4;
    public static final int menu2 = 0x7f0700e5;
    public static final int nfe = 0x7f07010c;
    public static final int outrosapps = 0x7f070119;
    public static final int politica = 0x7f07011a;
    public static final int pret = 0x7f07011b;
    public static final int pret2 = 0x7f07011c;
    public static final int pret2v = 0x7f07011d;
    public static final int pret3 = 0x7f07011e;
    public static final int print = 0x7f07011f;
    public static final int qrcode = 0x7f070120;
    public static final int qrcodesoff = 0x7f070121;
    public static final int removerads = 0x7f070122;
    public static final int salvar = 0x7f070123;
    public static final int share = 0x7f070124;
    public static final int sobre = 0x7f070125;
    public static final int textos = 0x7f070127;
    public static final int usuarios2 = 0x7f07012a;
    public static final int verde = 0x7f07012b;
    public static final int verif = 0x7f07012c;
    public static final int vermelho = 0x7f07012d;
  }

  public static final class id {
    private id() {}

    public static final int acao = 0x7f08000e;
    public static final int adbottom = 0x7f080047;
    public static final int add = 0x7f080048;
    public static final int admin = 0x7f08004b;
    public static final int ajustar = 0x7f08004c;
    public static final int apagar = 0x7f080056;
    public static final int appbar = 0x7f080057;
    public static final int appbar2 = 0x7f080058;
    public static final int baixa = 0x7f080060;
    public static final int barcode_text = 0x7f080061;
    public static final int bloco = 0x7f080068;
    public static final int bloco1Nome = 0x7f080069;
    public static final int bloquear = 0x7f08006a;
    public static final int cardvideo = 0x7f080079;
    public static final int carregarMais = 0x7f08007a;
    public static final int codigo = 0x7f08008e;
    public static final int comSemSenha = 0x7f080090;
    public static final int commit_content_sample_edit_boxes = 0x7f080091;
    public static final int compart = 0x7f080092;
    public static final int compartilhada = 0x7f080093;
    public static final int compartilhar = 0x7f080094;
    public static final int compartilharBotao = 0x7f080095;
    public static final int contato = 0x7f08009a;
    public static final int conversas = 0x7f08009f;
    public static final int copiar = 0x7f0800a1;
    public static final int criar = 0x7f0800a5;
    public static final int criar2 = 0x7f0800a6;
    public static final int cristalselect = 0x7f0800a7;
    public static final int customBottomBar = 0x7f0800aa;
    public static final int denunciante = 0x7f0800b4;
    public static final int denunciar = 0x7f0800b5;
    public static final int digitando = 0x7f0800bd;
    public static final int drawer_layout = 0x7f0800cd;
    public static final int editEmojicon = 0x7f0800d3;
    public static final int editar = 0x7f0800d5;
    public static final int editarLayout = 0x7f0800d6;
    public static final int emojiconsMainActivity = 0x7f0800d9;
    public static final int emotionsEditText = 0x7f0800da;
    public static final int entrada = 0x7f0800df;
    public static final int enviar = 0x7f0800e0;
    public static final int exoplay = 0x7f0800e2;
    public static final int flash = 0x7f0800f0;
    public static final int fotoperfil = 0x7f0800f4;
    public static final int fullWeb = 0x7f0800f7;
    public static final int fundoImagem = 0x7f0800f9;
    public static final int fundoWhats = 0x7f0800fa;
    public static final int fundoperfil = 0x7f0800fb;
    public static final int google = 0x7f080279;
    public static final int grad = 0x7f080100;
    public static final int grupos = 0x7f080106;
    public static final int idioma = 0x7f080110;
    public static final int imagem = 0x7f080115;
    public static final int imagemOutro = 0x7f080116;
    public static final int imagemPreview = 0x7f080117;
    public static final int imagemPreviewLayout = 0x7f080118;
    public static final int imagemcompart = 0x7f080119;
    public static final int imagemperfil = 0x7f08011a;
    public static final int imagemperfil2 = 0x7f08011b;
    public static final int imagemperfilDigitar = 0x7f08011c;
    public static final int img_fechar = 0x7f08027a;
    public static final int layoutCompart = 0x7f080129;
    public static final int layoutCompart2 = 0x7f08012a;
    public static final int layoutPontos = 0x7f08012b;
    public static final int layouttext = 0x7f08012c;
    public static final int ler = 0x7f080130;
    public static final int linear = 0x7f080134;
    public static final int linearFoto = 0x7f080135;
    public static final int linearNome = 0x7f080136;
    public static final int linhaImagem = 0x7f080137;
    public static final int lista = 0x7f08013a;
    public static final int lixeira = 0x7f08013b;
    public static final int loading = 0x7f08013c;
    public static final int loadings2 = 0x7f08013d;
    public static final int local = 0x7f08013e;
    public static final int mDigitandoTela = 0x7f080140;
    public static final int mensagem = 0x7f08015a;
    public static final int mensagemIcompart = 0x7f08015b;
    public static final int mensagemfundoCor = 0x7f08015c;
    public static final int mensagens = 0x7f08015d;
    public static final int menu = 0x7f08015e;
    public static final int menu3 = 0x7f08015f;
    public static final int more_progress = 0x7f08016a;
    public static final int myProg = 0x7f080184;
    public static final int myWeb = 0x7f080185;
    public static final int mylinha = 0x7f080186;
    public static final int myname = 0x7f080187;
    public static final int naotem = 0x7f080188;
    public static final int nav_view = 0x7f080189;
    public static final int nome = 0x7f080196;
    public static final int nome3 = 0x7f080197;
    public static final int nomeAdimin = 0x7f080198;
    public static final int nomeGrupo = 0x7f080199;
    public static final int outrosapps = 0x7f0801a4;
    public static final int pagamento = 0x7f0801a8;
    public static final int paraAdview = 0x7f0801a9;
    public static final int paraAdview2 = 0x7f0801aa;
    public static final int paraChatsGif = 0x7f0801ab;
    public static final int paraEditText = 0x7f0801ac;
    public static final int paraEsperar = 0x7f0801ad;
    public static final int paraOk = 0x7f0801ae;
    public static final int paraPoner = 0x7f0801af;
    public static final int paraProgresso = 0x7f0801b0;
    public static final int paraemojins = 0x7f0801b1;
    public static final int parafrag = 0x7f0801b2;
    public static final int paraosEmojins = 0x7f0801b4;
    public static final int perfilImagem = 0x7f0801be;
    public static final int politica = 0x7f0801c0;
    public static final int pontos = 0x7f0801c1;
    public static final int popUpPanel = 0x7f0801c2;
    public static final int print = 0x7f0801c6;
    public static final int progress = 0x7f0801c7;
    public static final int progressPontos = 0x7f0801c8;
    public static final int progressbb = 0x7f0801cb;
    public static final int progresso = 0x7f0801cc;
    public static final int progresso1 = 0x7f0801cd;
    public static final int qrCodeImage = 0x7f0801ce;
    public static final int quadro = 0x7f0801cf;
    public static final int quadro4 = 0x7f0801d0;
    public static final int reativo = 0x7f0801d3;
    public static final int recycle = 0x7f0801d5;
    public static final int recyclerView = 0x7f0801d6;
    public static final int removerads = 0x7f0801d7;
    public static final int root = 0x7f0801de;
    public static final int salvar = 0x7f0801e1;
    public static final int sobre = 0x7f080215;
    public static final int surface_view = 0x7f08022e;
    public static final int swipe = 0x7f08022f;
    public static final int tabs2 = 0x7f080231;
    public static final int tempo = 0x7f08023f;
    public static final int textGoogle = 0x7f08027b;
    public static final int textTraduzido = 0x7f08027c;
    public static final int textoLinha = 0x7f080250;
    public static final int titulo = 0x7f080255;
    public static final int top1 = 0x7f080258;
    public static final int total = 0x7f08025a;
    public static final int traduzir = 0x7f08025c;
    public static final int valor = 0x7f08026a;
    public static final int vazio = 0x7f08026b;
    public static final int vencimento = 0x7f08026c;
    public static final int verifi = 0x7f08026d;
    public static final int video = 0x7f08027d;
    public static final int view_pager2 = 0x7f080270;
    public static final int web = 0x7f080278;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_imagem_ver = 0x7f0b001c;
    public static final int activity_inicio = 0x7f0b001d;
    public static final int activity_mainonline = 0x7f0b001e;
    public static final int activity_sobre = 0x7f0b001f;
    public static final int chat_publicomqtt = 0x7f0b0022;
    public static final int contas = 0x7f0b0023;
    public static final int contas2 = 0x7f0b0024;
    public static final int criarqrcode = 0x7f0b0025;
    public static final int dialogimagem = 0x7f0b0079;
    public static final int modelboletos = 0x7f0b0049;
    public static final int modelmensagem1 = 0x7f0b004a;
    public static final int modelmensagem2 = 0x7f0b004b;
    public static final int otrosappmodel = 0x7f0b0072;
    public static final int surfacelayout = 0x7f0b0077;
    public static final int traduzir_dialog = 0x7f0b007a;
    public static final int web_tradutor = 0x7f0b0078;
  }

  public static final class menu {
    private menu() {}

    public static final int activity_main_drawer = 0x7f0d0000;
    public static final int menu_bottom = 0x7f0d0001;
    public static final int menuitem = 0x7f0d0002;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int barcode = 0x7f0e0000;
    public static final int barcode_foreground = 0x7f0e0001;
    public static final int barcode_round = 0x7f0e0002;
    public static final int ic_launcher = 0x7f0e0003;
    public static final int ic_launcher_background = 0x7f0e0004;
    public static final int ic_launcher_foreground = 0x7f0e0005;
    public static final int ic_launcher_round = 0x7f0e0006;
  }

  public static final class raw {
    private raw() {}

    public static final int s = 0x7f100000;
  }

  public static final class string {
    private string() {}

    public static final int alerta = 0x7f11001b;
    public static final int alerta2 = 0x7f11001c;
    public static final int alertainfor = 0x7f11001d;
    public static final int alertas = 0x7f11001e;
    public static final int apagar = 0x7f110020;
    public static final int apagar2 = 0x7f110021;
    public static final int apagar3 = 0x7f110022;
    public static final int apagar4 = 0x7f110023;
    public static final int app_name = 0x7f110024;
    public static final int aviso2 = 0x7f110026;
    public static final int aviso5 = 0x7f11011f;
    public static final int baixa = 0x7f110027;
    public static final int baixar = 0x7f110120;
    public static final int bloquear = 0x7f110028;
    public static final int cadastrarb = 0x7f11002f;
    public static final int cancelado = 0x7f110030;
    public static final int cancelar = 0x7f110031;
    public static final int carregarme = 0x7f110032;
    public static final int com_sucesso = 0x7f110037;
    public static final int compartilhar = 0x7f11004a;
    public static final int comsucesoa = 0x7f11004b;
    public static final int contaspagas = 0x7f11004c;
    public static final int contaspagas2 = 0x7f11004d;
    public static final int contasparapagar = 0x7f11004e;
    public static final int contasparapagar2 = 0x7f11004f;
    public static final int contato = 0x7f110050;
    public static final int copiar = 0x7f110051;
    public static final int copycode = 0x7f110052;
    public static final int criar = 0x7f110053;
    public static final int criar2 = 0x7f110054;
    public static final int databaixa = 0x7f110055;
    public static final int denuncia22 = 0x7f110057;
    public static final int denunciar = 0x7f110058;
    public static final int descricao = 0x7f110059;
    public static final int descricao2 = 0x7f11005a;
    public static final int digitar = 0x7f11005b;
    public static final int digite_algo = 0x7f11005c;
    public static final int direcion = 0x7f11005d;
    public static final int editar = 0x7f11005e;
    public static final int error263 = 0x7f110060;
    public static final int error264 = 0x7f110061;
    public static final int escreva = 0x7f110064;
    public static final int escreva2 = 0x7f110065;
    public static final int gerar = 0x7f110069;
    public static final int image = 0x7f11006c;
    public static final int iniciarc = 0x7f11006d;
    public static final int inserir = 0x7f11006e;
    public static final int inserir2 = 0x7f11006f;
    public static final int ler = 0x7f110071;
    public static final int lerqr = 0x7f110072;
    public static final int localcodigo = 0x7f11007c;
    public static final int localdescricao = 0x7f11007d;
    public static final int localvalor = 0x7f11007e;
    public static final int localvencimento = 0x7f11007f;
    public static final int mover = 0x7f1100a1;
    public static final int moveraler = 0x7f1100a2;
    public static final int naotemb = 0x7f1100e1;
    public static final int naotemb2 = 0x7f1100e2;
    public static final int naotemm = 0x7f1100e3;
    public static final int navigation_drawer_close = 0x7f1100e4;
    public static final int navigation_drawer_open = 0x7f1100e5;
    public static final int opera = 0x7f1100ed;
    public static final int outrosapp = 0x7f1100ee;
    public static final int parabaixar = 0x7f1100ef;
    public static final int politica = 0x7f1100f5;
    public static final int qrcodes = 0x7f1100f6;
    public static final int qrcodesa = 0x7f1100f7;
    public static final int removerads = 0x7f1100f8;
    public static final int restaurar = 0x7f1100f9;
    public static final int salvar = 0x7f110101;
    public static final int sobre = 0x7f110108;
    public static final int sobre2 = 0x7f110109;
    public static final int sonofbarner = 0x7f11010a;
    public static final int sonofbarner2 = 0x7f11010b;
    public static final int sonofbarner3 = 0x7f11010c;
    public static final int sonofbarner4 = 0x7f11010d;
    public static final int sonoffabertura1 = 0x7f11010e;
    public static final int sonoffabertura2 = 0x7f11010f;
    public static final int sonoffinterspremiado = 0x7f110110;
    public static final int sonoffinterspremiado2 = 0x7f110111;
    public static final int sonoffpremiado = 0x7f110112;
    public static final int sonoffpremiado2 = 0x7f110113;
    public static final int sonofidprinc = 0x7f110114;
    public static final int sonofintersti = 0x7f110115;
    public static final int sonofintersti2 = 0x7f110116;
    public static final int text2 = 0x7f110118;
    public static final int total = 0x7f110119;
    public static final int tradutor = 0x7f11011a;
    public static final int valor = 0x7f11011b;
    public static final int valor2 = 0x7f11011c;
    public static final int vencimento = 0x7f11011d;
    public static final int vencimento2 = 0x7f11011e;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f120264;
    public static final int Theme_Paybill = 0x7f120263;
    public static final int dialog_theme = 0x7f120265;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;
    public static final int data_extraction_rules = 0x7f140001;
    public static final int network_security_config = 0x7f140002;
  }
}
