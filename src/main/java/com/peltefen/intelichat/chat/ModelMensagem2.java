/*
 * Plain holder for one chat message, with every field kept as a String, numbers and times
 * included. An instance comes either from the no-argument constructor followed by setters, or from
 * one of two long positional constructors. Their positions must be matched exactly, because all
 * the arguments share one type and the compiler cannot catch a swap. Accessors pass values
 * straight through without checks, so any field never given a value reads as null.
 */
package com.peltefen.intelichat.chat;

/**
 * One chat message. Each constructor takes its arguments in the order its caller passes them.
 */
public class ModelMensagem2 {

    private String nome;
    private String email;
    private String foto;
    private String imagem;
    private String video;
    private String audio;
    private String mensagem;
    /**
     * pontos, likes and datas hold text like every other field; nothing in this class parses them.
     */
    private String pontos;
    private String mensagemcompart;
    /**
     * emaildestinatario, alerta and reserva are filled only by the 23-argument constructor or by
     * their setters; a message built with the 42-argument constructor reads null from all three.
     */
    private String emaildestinatario;
    private String alerta;
    private String reserva;
    private String fontemensagem;
    private String corfundo;
    private String adminis;
    private String datas;
    private String id;
    private String verificado;
    private String likes;
    private String videothumbnail;
    private String idgrupo;

    /**
     * Leaves every field null until the setters fill them.
     */
    public ModelMensagem2() {
    }

    /**
     * Takes twenty-three arguments in an order of its own: the third is verificado, the fourth id
     * and the sixth emaildestinatario, with extra1 and extra2 between videothumbnail and idgrupo.
     * For example, passing "1" third and "42" fourth gives getVerificado() "1" and getId() "42".
     * All twenty-one fields receive a value.
     */
    public ModelMensagem2(String nome, String email, String verificado, String id, String imagem,
            String emaildestinatario, String mensagem, String foto, String likes, String alerta,
            String audio, String video, String pontos, String videothumbnail, String extra1,
            String extra2, String idgrupo, String fontemensagem, String corfundo, String adminis,
            String mensagemcompart, String datas, String reserva) {
        this.nome = nome;
        this.email = email;
        this.verificado = verificado;
        this.id = id;
        this.imagem = imagem;
        this.emaildestinatario = emaildestinatario;
        this.mensagem = mensagem;
        this.foto = foto;
        this.likes = likes;
        this.alerta = alerta;
        this.audio = audio;
        this.video = video;
        this.pontos = pontos;
        this.videothumbnail = videothumbnail;
        this.idgrupo = idgrupo;
        this.fontemensagem = fontemensagem;
        this.corfundo = corfundo;
        this.adminis = adminis;
        this.mensagemcompart = mensagemcompart;
        this.datas = datas;
        this.reserva = reserva;
    }

    /**
     * Takes forty-two arguments in a different order: idgrupo is fourth, id sixth and verificado
     * ninth, where the 23-argument constructor puts id fourth and emaildestinatario sixth. For
     * example, "g7" fourth and "42" sixth give idgrupo "g7" and getId() "42"; passed to the other
     * constructor, the same two values would become id and emaildestinatario. Only the eighteen
     * fields assigned below receive values.
     */
    public ModelMensagem2(String nome, String email, String vazio, String idgrupo, String imagem,
            String id, String mensagem, String foto, String verificado, String adminis,
            String audio, String video, String likes, String videothumbnail, String extra1,
            String extra2, String pontos, String datas, String corfundo, String fontemensagem,
            String emailremetente, String mensagemcompart, String enviado, String extra3,
            String extra4, String extra5, String extra6, String extra7, String extra8,
            String extra9, String extra10, String extra11, String extra12, String extra13,
            String extra14, String extra15, String extra16, String extra17, String extra18,
            String extra19, String extra20, String extra21) {
        this.nome = nome;
        this.email = email;
        this.idgrupo = idgrupo;
        this.imagem = imagem;
        this.id = id;
        this.mensagem = mensagem;
        this.foto = foto;
        this.verificado = verificado;
        this.adminis = adminis;
        this.audio = audio;
        this.video = video;
        this.likes = likes;
        this.videothumbnail = videothumbnail;
        this.pontos = pontos;
        this.datas = datas;
        this.corfundo = corfundo;
        this.fontemensagem = fontemensagem;
        this.mensagemcompart = mensagemcompart;
    }

    /**
     * These accessors hand the field back or replace it as given; none of them trims, checks or
     * copies.
     */
    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getImagem() {
        return imagem;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getPontos() {
        return pontos;
    }

    public void setPontos(String pontos) {
        this.pontos = pontos;
    }

    public String getMensagemcompart() {
        return mensagemcompart;
    }

    public void setMensagemcompart(String mensagemcompart) {
        this.mensagemcompart = mensagemcompart;
    }

    public String getEmaildestinatario() {
        return emaildestinatario;
    }

    public void setEmaildestinatario(String emaildestinatario) {
        this.emaildestinatario = emaildestinatario;
    }

    public String getAlerta() {
        return alerta;
    }

    public void setAlerta(String alerta) {
        this.alerta = alerta;
    }

    public String getReserva() {
        return reserva;
    }

    public void setReserva(String reserva) {
        this.reserva = reserva;
    }

    public String getFontemensagem() {
        return fontemensagem;
    }

    public void setFontemensagem(String fontemensagem) {
        this.fontemensagem = fontemensagem;
    }

    public String getCorfundo() {
        return corfundo;
    }

    public void setCorfundo(String corfundo) {
        this.corfundo = corfundo;
    }

    public String getAdminis() {
        return adminis;
    }

    public void setAdminis(String adminis) {
        this.adminis = adminis;
    }

    public String getDatas() {
        return datas;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVerificado() {
        return verificado;
    }

    public void setVerificado(String verificado) {
        this.verificado = verificado;
    }
}
