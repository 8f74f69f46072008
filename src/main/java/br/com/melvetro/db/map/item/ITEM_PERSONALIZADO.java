/*
 * Maps a row of ITEM_PERSONALIZADO as a JPA entity that shares its primary key with an ITEM row,
 * extends the tenant base TenantConta and reports ID_PK through IChaveConta. Scalar flags are
 * stored as short codes through attribute converters. Three Hibernate formulas read comma-joined
 * file ids from ARQUIVO_DOCUMENTO, and the image getters turn them into lists through AnexoUtil.
 * Two child tables are attached as cascaded, orphan-removing lazy lists, while the ITEM, banho and
 * banho_pingente links are associations whose columns this mapping reads but never writes. Every
 * accessor is written out by hand, so Lombok contributes the constructors, equals and hashCode.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.en.anexo.en.EnAnexo;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.item.en.EnItemPersonalizado_Modo;
import br.com.melvetro.db.en.item.en.EnItemPersonalizado_Texto;
import br.com.melvetro.db.en.item.en.EnItemPersonalizado_Tipo;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.lib.anexo.AnexoUtil;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;

/**
 * Lombok builds equals and hashCode on top of TenantConta's result (callSuper) and reads fields
 * through the getters, so comparing or hashing an entity touches the lazy lists and rebuilds the
 * image lists.
 */
@Data
@Entity
@Table(name = "ITEM_PERSONALIZADO")
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ITEM_PERSONALIZADO extends TenantConta implements Serializable, IChaveConta{

    private static final long serialVersionUID = 9149539850658286052L;

    /**
     * ID_ITEM is both the primary key and the join column to ITEM, so there is at most one row per
     * ITEM; this scalar is the value Hibernate writes, since the association below is read-only.
     */
    @Id
    @Column(name = "ID_ITEM", nullable = false)
    @Getter(AccessLevel.NONE)
    private Long id_item;

    /**
     * Read-only view of the same ID_ITEM column; setting only this field leaves the written key
     * unchanged, which is why setItem also copies the id.
     */
    @ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
    @JoinColumn(name = "ID_ITEM", nullable = true, insertable = false, updatable = false)
    @Getter(AccessLevel.NONE)
    private ITEM item;

    @Column(name = "FL_TIPO", length = 3, nullable = false)
    @Convert(converter = EnItemPersonalizado_Tipo.Converter.class)
    private EnItemPersonalizado_Tipo fl_tipo;

    /**
     * Starts as SIM for objects built with the no-args constructor, the one Hibernate uses; the
     * all-args constructor overwrites it with whatever is passed, null included.
     */
    @Column(name = "FL_LETRA", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_letra = EnSimNao.SIM;

    @Column(name = "FL_TEXTO", length = 3, nullable = false)
    @Convert(converter = EnItemPersonalizado_Texto.Converter.class)
    private EnItemPersonalizado_Texto fl_texto;

    @Column(name = "NR_MAX_LINHA", nullable = true)
    private Long nr_max_linha;

    @Column(name = "FL_FRENTE_VERSO", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_frente_verso = EnSimNao.SIM;

    @Column(name = "FL_ESCONDE_PRECO_PINGENTE", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_esconde_preco_pingente = EnSimNao.SIM;

    @Column(name = "FL_MODO", length = 3, nullable = true)
    @Convert(converter = EnItemPersonalizado_Modo.Converter.class)
    private EnItemPersonalizado_Modo fl_modo;

    @Column(name = "ID_PK")
    private Long id_pk;

    /**
     * Each child maps back through its own item field. With cascade ALL and orphanRemoval, saving
     * or deleting this entity does the same to the list, and an element removed from the list is
     * deleted on flush. SUBSELECT loads the lists of every parent from the same query in one extra
     * select once the first list is touched.
     */
    @OneToMany(
            mappedBy = "item",
            targetEntity = ITEM_PERSONALIZADO_LIGACAO.class,
            fetch = FetchType.LAZY,
            cascade = CascadeType.ALL,
            orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    private List<ITEM_PERSONALIZADO_LIGACAO> item_personalizado_ligacao;

    @OneToMany(
            mappedBy = "item",
            targetEntity = ITEM_PERSONALIZADO_POSICAO.class,
            fetch = FetchType.LAZY,
            cascade = CascadeType.ALL,
            orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    private List<ITEM_PERSONALIZADO_POSICAO> item_personalizado_posicao;

    /**
     * Computed at load time by PostgreSQL string_agg over ARQUIVO_DOCUMENTO rows with code IDS for
     * this id_item: ids 7 and 9 give "7,9" (the order is not fixed by the query), and no rows give
     * null. Hibernate never writes it back.
     */
    @JsonIgnore
    @Formula("(select string_agg(ar.id_arquivo_documento::varchar, ',') from ARQUIVO_DOCUMENTO ar where ar.fl_documento = 'IDS' and ar.id_documento = id_item)")
    @Getter(AccessLevel.NONE)
    private String imageDestaque;

    /**
     * Same query as imageDestaque, differing only in the fl_documento code IFR.
     */
    @JsonIgnore
    @Formula("(select string_agg(ar.id_arquivo_documento::varchar, ',') from ARQUIVO_DOCUMENTO ar where ar.fl_documento = 'IFR' and ar.id_documento = id_item)")
    @Getter(AccessLevel.NONE)
    private String imageFrente;

    /**
     * Same pattern again, with code IVR.
     */
    @JsonIgnore
    @Formula("(select string_agg(ar.id_arquivo_documento::varchar, ',') from ARQUIVO_DOCUMENTO ar where ar.fl_documento = 'IVR' and ar.id_documento = id_item)")
    @Getter(AccessLevel.NONE)
    private String imageVerso;

    /**
     * Loaded through ID_BANHO, but never written from this mapping because insertable and
     * updatable are false; setBanho only changes the in-memory object.
     */
    @ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
    @JoinColumn(name = "ID_BANHO", nullable = true, insertable = false, updatable = false)
    private TIPO_GENERICO banho;

    /**
     * The column definition gives the table a default of 'N', which applies only to inserts that
     * leave the column out; unlike the SIM flags above, the Java field starts null.
     */
    @Column(name = "FL_MODELO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_modelo;

    @ManyToOne(optional = true, cascade = {CascadeType.REFRESH})
    @JoinColumn(name = "ID_BANHO_PINGENTE", nullable = true, insertable = false, updatable = false)
    private TIPO_GENERICO banho_pingente;

    @Column(name = "NR_MIN_PINGENTE", nullable = true)
    private Long nr_min_pingente;

    /**
     * Meets the key contract with ID_PK rather than the ID_ITEM primary key.
     */
    @Override
    public Long getId_pk() {
        return id_pk;
    }

    /**
     * Hands the raw comma-joined string, null when no file matched, to AnexoUtil together with the
     * destaque kind and returns its list; the stored String itself is never exposed by a getter.
     */
    public List<String> getImageDestaque() {
        return AnexoUtil.getLinkImage(this.imageDestaque, EnAnexo.ITEM_DESTAQUE);
    }

    public List<String> getImageFrente() {
        return AnexoUtil.getLinkImage(this.imageFrente, EnAnexo.ITEM_FRENTE);
    }

    public List<String> getImageVerso() {
        return AnexoUtil.getLinkImage(this.imageVerso, EnAnexo.ITEM_VERSO);
    }

    public ITEM getItem() {
        return item;
    }

    /**
     * Copies the key from a non-null item so that the insert uses ID_ITEM; passing null clears
     * only the association and leaves id_item as it was.
     */
    public void setItem(ITEM item) {
        if(item != null) {
            this.id_item = item.getId_item();
        }
        this.item = item;
    }

    public Long getId_item() {
        return id_item;
    }

    public EnItemPersonalizado_Tipo getFl_tipo() {
        return fl_tipo;
    }

    public EnSimNao getFl_letra() {
        return fl_letra;
    }

    public EnItemPersonalizado_Texto getFl_texto() {
        return fl_texto;
    }

    public Long getNr_max_linha() {
        return nr_max_linha;
    }

    public EnSimNao getFl_frente_verso() {
        return fl_frente_verso;
    }

    public EnSimNao getFl_esconde_preco_pingente() {
        return fl_esconde_preco_pingente;
    }

    public EnItemPersonalizado_Modo getFl_modo() {
        return fl_modo;
    }

    public List<ITEM_PERSONALIZADO_LIGACAO> getItem_personalizado_ligacao() {
        return item_personalizado_ligacao;
    }

    public List<ITEM_PERSONALIZADO_POSICAO> getItem_personalizado_posicao() {
        return item_personalizado_posicao;
    }

    public TIPO_GENERICO getBanho() {
        return banho;
    }

    public EnSimNao getFl_modelo() {
        return fl_modelo;
    }

    public TIPO_GENERICO getBanho_pingente() {
        return banho_pingente;
    }

    public Long getNr_min_pingente() {
        return nr_min_pingente;
    }

    /**
     * Changes the key without touching item, so the two can disagree until the entity is reloaded.
     */
    public void setId_item(Long id_item) {
        this.id_item = id_item;
    }

    public void setFl_tipo(EnItemPersonalizado_Tipo fl_tipo) {
        this.fl_tipo = fl_tipo;
    }

    public void setFl_letra(EnSimNao fl_letra) {
        this.fl_letra = fl_letra;
    }

    public void setFl_texto(EnItemPersonalizado_Texto fl_texto) {
        this.fl_texto = fl_texto;
    }

    public void setNr_max_linha(Long nr_max_linha) {
        this.nr_max_linha = nr_max_linha;
    }

    public void setFl_frente_verso(EnSimNao fl_frente_verso) {
        this.fl_frente_verso = fl_frente_verso;
    }

    public void setFl_esconde_preco_pingente(EnSimNao fl_esconde_preco_pingente) {
        this.fl_esconde_preco_pingente = fl_esconde_preco_pingente;
    }

    public void setFl_modo(EnItemPersonalizado_Modo fl_modo) {
        this.fl_modo = fl_modo;
    }

    public void setId_pk(Long id_pk) {
        this.id_pk = id_pk;
    }

    public void setItem_personalizado_ligacao(List<ITEM_PERSONALIZADO_LIGACAO> item_personalizado_ligacao) {
        this.item_personalizado_ligacao = item_personalizado_ligacao;
    }

    public void setItem_personalizado_posicao(List<ITEM_PERSONALIZADO_POSICAO> item_personalizado_posicao) {
        this.item_personalizado_posicao = item_personalizado_posicao;
    }

    /**
     * Changes only the in-memory string that getImageDestaque reads, because formula fields are
     * never persisted.
     */
    public void setImageDestaque(String imageDestaque) {
        this.imageDestaque = imageDestaque;
    }

    public void setImageFrente(String imageFrente) {
        this.imageFrente = imageFrente;
    }

    public void setImageVerso(String imageVerso) {
        this.imageVerso = imageVerso;
    }

    public void setBanho(TIPO_GENERICO banho) {
        this.banho = banho;
    }

    public void setFl_modelo(EnSimNao fl_modelo) {
        this.fl_modelo = fl_modelo;
    }

    public void setBanho_pingente(TIPO_GENERICO banho_pingente) {
        this.banho_pingente = banho_pingente;
    }

    public void setNr_min_pingente(Long nr_min_pingente) {
        this.nr_min_pingente = nr_min_pingente;
    }

    /**
     * Replaces the Lombok version and reads through the getters, so printing a managed entity
     * initializes both lazy lists and prints the nested item. The image parts show the lists built
     * by AnexoUtil, not the stored strings.
     */
    @Override
    public String toString() {
        return "ITEM_PERSONALIZADO(" +
                "id_item=" + this.getId_item() +
                ", item=" + this.getItem() +
                ", fl_tipo=" + this.getFl_tipo() +
                ", fl_letra=" + this.getFl_letra() +
                ", fl_texto=" + this.getFl_texto() +
                ", nr_max_linha=" + this.getNr_max_linha() +
                ", fl_frente_verso=" + this.getFl_frente_verso() +
                ", fl_esconde_preco_pingente=" + this.getFl_esconde_preco_pingente() +
                ", fl_modo=" + this.getFl_modo() +
                ", id_pk=" + this.getId_pk() +
                ", item_personalizado_ligacao=" + this.getItem_personalizado_ligacao() +
                ", item_personalizado_posicao=" + this.getItem_personalizado_posicao() +
                ", imageDestaque=" + this.getImageDestaque() +
                ", imageFrente=" + this.getImageFrente() +
                ", imageVerso=" + this.getImageVerso() +
                ", banho=" + this.getBanho() +
                ", fl_modelo=" + this.getFl_modelo() +
                ", banho_pingente=" + this.getBanho_pingente() +
                ", nr_min_pingente=" + this.getNr_min_pingente() +
                ")";
    }

}
