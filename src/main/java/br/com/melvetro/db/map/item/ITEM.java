/*
 * JPA entity for the ITEM table that carries a catalogue item's description, type, flags, stock
 * and price figures, and its links to brand, collection, sublevel, discount profile and child
 * rows. Hibernate fills the columns, the two SQL formulas and the lazy collections when it loads a
 * row. The transient getters then build display values from that state: the point-of-sale name, a
 * padded code, manufacturer and original number lists, available stock and a photo URL. Rows are
 * screened by a tenant filter over the comma-separated ds_empresas column, which a session enables
 * with the id_cli_empresa parameter.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.en.anexo.en.EnAnexo;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.item.converter.TipoItemConverter;
import br.com.melvetro.db.en.item.en.EnModoLinhaPosicaoPingente;
import br.com.melvetro.db.en.item.en.EnTipoItem;
import br.com.melvetro.db.map.colecao.COLECAO;
import br.com.melvetro.db.map.cotacao.ITEM_NR_FABRICANTE;
import br.com.melvetro.db.map.cotacao.ITEM_NR_ORIGINAL;
import br.com.melvetro.db.map.perfildesconto.PERFILDESCONTO;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantUsuario;
import br.com.melvetro.lib.anexo.AnexoUtil;
import br.com.melvetro.lib.anexo.BeeStorage;
import br.com.melvetro.lib.log4j.BeeLog;
import br.com.melvetro.lib.seg.MD5;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.Formula;
import org.hibernate.annotations.ParamDef;

/**
 * Lombok generates accessors, constructors, equals/hashCode (including superclass state) and
 * toString for every field. The explicit getters and setters below replace the generated ones of
 * the same name. The sequence allocationSize of 1 makes each insert draw one new value from
 * seq_item.
 */
@Entity
@SequenceGenerator(name = "seq_item_hibernate", sequenceName = "seq_item", allocationSize = 1, initialValue = 1)
@Table(name = "ITEM")
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
@FilterDef(name = "tenantFilterCliEmpresa", parameters = {@ParamDef(name = "id_cli_empresa", type = "long")})
@Filters({
    // A parameter of -1 turns the condition into 2=1, so no row passes. Any other id passes rows
    // with a null ds_empresas, or rows whose list, wrapped in commas, contains that id as a whole
    // entry. For example, ds_empresas "3,7,12" becomes ",3,7,12,", which matches id 7 through
    // '%,7,%' but does not match id 1.
    @Filter(name = "tenantFilterCliEmpresa", condition = "case :id_cli_empresa when -1 then 2=1 else (ds_empresas is null or (','||ds_empresas||',' like '%,'||:id_cli_empresa||',%')) end")
})
public class ITEM extends TenantUsuario implements Serializable, IChaveConta {

    private static final long serialVersionUID = 8640773463865352678L;

    @Id
    @Column(name = "ID_ITEM")
    @GeneratedValue(generator = "seq_item_hibernate")
    private Long id_item;

    @Column(name = "DS_ITEM", length = 100, nullable = false)
    private String ds_item;

    @Column(name = "DS_PDV", length = 100, nullable = true)
    private String ds_pdv;

    // New instances start with these enum and zero BigDecimal values in Java. The columnDefinition
    // defaults apply only to rows inserted directly in the database.
    @Column(name = "FL_TIPOITEM", nullable = false)
    @Convert(converter = TipoItemConverter.class)
    private EnTipoItem fl_tipoitem = EnTipoItem.PRODUTO;

    @Column(name = "FL_ATIVO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_ativo = EnSimNao.SIM;

    @Column(name = "DS_FICHATECNICA", nullable = true, length = 80, columnDefinition = "bytea")
    private byte[] ds_fichatecnica;

    @Column(name = "NR_CAMINHAO", length = 1000, nullable = true)
    private String nr_caminhao;

    @Column(name = "DS_MODELO", length = 100, nullable = true)
    private String ds_modelo;

    @Column(name = "ID_CODIGOREFERENCIA", length = 30, nullable = true)
    private String id_codigoreferencia;

    @Column(name = "ID_ITEM_FORNECEDOR1", length = 50, nullable = true)
    private String id_item_fornecedor1;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_SUBNIVEL", nullable = true)
    private SUBNIVEL subNivel;

    @Column(name = "FL_LOJAVIRTUAL", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_lojavirtual = EnSimNao.NAO;

    @Column(name = "QT_RESERVADOVENDA", nullable = true)
    private BigDecimal qt_reservadovenda = new BigDecimal("0");

    @Column(name = "QT_FISICO", nullable = true)
    private BigDecimal qt_fisico = new BigDecimal("0");

    @Column(name = "VL_VENDAITEM", nullable = true)
    private BigDecimal vl_vendaitem = new BigDecimal("0");

    @Column(name = "VL_CUSTOITEM", nullable = true)
    private BigDecimal vl_custoitem = new BigDecimal("0");

    // With REFRESH-only cascade, saving an ITEM does not persist changes to these child lists.
    // SUBSELECT loads the list for every item of the same query in one extra statement.
    @OneToMany(mappedBy = "item", targetEntity = ITEM_NR_FABRICANTE.class, fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @Fetch(FetchMode.SUBSELECT)
    private List<ITEM_NR_FABRICANTE> fabricantes;

    @OneToMany(mappedBy = "item", targetEntity = ITEM_NR_ORIGINAL.class, fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @Fetch(FetchMode.SUBSELECT)
    private List<ITEM_NR_ORIGINAL> originais;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_COLECAO", nullable = true)
    private COLECAO colecao;

    @Column(name = "ID_GE", nullable = true)
    private Long id_ge;

    // This reuses the ITEM_ID column as the join key and is read-only here, because it is neither
    // insertable nor updatable. ITEM_PARAMETRO below is joined the same way.
    @OneToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ITEM", nullable = true, insertable = false, updatable = false)
    private ITEM_PERSONALIZADO item_personalizado;

    @OneToMany(mappedBy = "item", targetEntity = ITEMGRADE.class, fetch = FetchType.LAZY, cascade = CascadeType.REFRESH)
    @Fetch(FetchMode.SUBSELECT)
    private List<ITEMGRADE> itemgrade;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_MARCA", nullable = true)
    private ITEMMARCA itemmarca;

    @Column(name = "FL_EDITAVEL", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_editavel = EnSimNao.SIM;

    @Column(name = "DS_HASH_FOTO", length = 60, nullable = true)
    private String ds_hash_foto;

    @OneToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ITEM", nullable = true, insertable = false, updatable = false)
    private ITEM_PARAMETRO item_parametro;

    // Unlike the REFRESH-only lists, this one cascades every operation. Because orphanRemoval is
    // on, a serial removed from the list is deleted at flush. The list is returned ordered by
    // id_itemserial.
    @OneToMany(mappedBy = "item", targetEntity = ITEMSERIAL.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy("id_itemserial")
    private List<ITEMSERIAL> itemserial;

    // Read-only value computed on load: a comma-joined list of the ARQUIVO_DOCUMENTO ids of type
    // 'ITE' for this item. It is null when the item has none.
    @JsonIgnore
    @Formula("(select string_agg(ar.id_arquivo_documento::varchar, ',') from ARQUIVO_DOCUMENTO ar where ar.fl_documento = 'ITE' and ar.id_documento = id_item)")
    private String imagens;

    @Column(name = "FL_LOJAHOME", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_lojahome = EnSimNao.NAO;

    @Column(name = "NR_POSICAO_X", nullable = true, columnDefinition = "bigint default 0")
    private Long nr_posicao_x;

    @Column(name = "NR_POSICAO_Y", nullable = true, columnDefinition = "bigint default 0")
    private Long nr_posicao_y;

    @OneToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_UNIDADEMEDIDA", nullable = true)
    private UNIDADE_MEDIDA unidade_medida;

    @Column(name = "FL_MODO_LINHA_POSICAO_PINGENTE", length = 1, nullable = false, columnDefinition = "character varying(1) default 'T'")
    @Convert(converter = EnModoLinhaPosicaoPingente.Converter.class)
    private EnModoLinhaPosicaoPingente fl_modo_linha_posicao_pingente = EnModoLinhaPosicaoPingente.TOPO;

    @Column(name = "FL_COMPOSICAO_VENDA", nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_composicao_venda = EnSimNao.NAO;

    @Column(name = "FL_TEMCOMPOSICAO", nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_temcomposicao = EnSimNao.NAO;

    // Cascades all operations with orphan removal, like itemserial, so composition rows follow
    // this item's lifecycle.
    @OneToMany(mappedBy = "item", targetEntity = ITEMCOMPOSICAO.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    private List<ITEMCOMPOSICAO> itemcomposicao;

    @Column(name = "NR_POSICAO_PINGENTE_TOP", nullable = true, columnDefinition = "bigint default 0")
    private Long nr_posicao_pingente_top;

    @Column(name = "FL_LOJAREVENDEDORA", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_lojarevendedora = EnSimNao.NAO;

    @Column(name = "FL_PRELANCAMENTO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_prelancamento = EnSimNao.NAO;

    // Total physical stock over this item's ITEMGRADE rows, computed on load. SQL sum returns
    // null, not zero, when the item has no grade rows.
    @Formula("(select sum(ig.qt_fisico) from itemgrade ig where ig.id_item = id_item)")
    private BigDecimal qt_fisico_grade;

    @Column(name = "DS_LINK_VIDEO", length = 200, nullable = true)
    private String ds_link_video;

    @Column(name = "FL_REQUISICAO_WEB", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_requisicao_web = EnSimNao.SIM;

    @Column(name = "FL_MOSTRA_ITEM_LOJA_REVENDEDORA", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_mostra_item_loja_revendedora = EnSimNao.SIM;

    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_PERFILDESCONTO", nullable = true)
    private PERFILDESCONTO perfildesconto;

    // Comma-separated company ids without spaces, matched by the tenantFilterCliEmpresa condition.
    // Null makes the item visible to every company id except -1.
    @Column(name = "DS_EMPRESAS", length = 500, nullable = true)
    private String ds_empresas;

    @Column(name = "ID_PK")
    private Long id_pk;

    //----------------------------------------------------------------------------------------------
    //métodos auxiliares
    //----------------------------------------------------------------------------------------------
    public ITEM(Long id_item) {
        // Builds an instance holding only the key, for example to reference an existing row. All
        // other fields keep their initializer defaults.
        this.id_item = id_item;
    }

    public Long getId_item() {
        return id_item;
    }

    public String getDs_pdv() {
        // A null or whitespace-only point-of-sale name falls back to ds_item, so "  " returns the
        // main description.
        if (ds_pdv != null && !ds_pdv.trim().isEmpty()) {
            return ds_pdv;
        }
        return ds_item;
    }

    public void setId_item(Long id_item) {
        this.id_item = id_item;
    }

    public String getDs_item() {
        return ds_item;
    }

    @Transient
    public String getId_item_formatado() {
        if (id_ge != null) {
            // Zero-pads id_ge to at least four digits: 42 gives "0042" and 12345 stays "12345". A
            // null id_ge gives "0000".
            return String.format("%04d", id_ge);
        }
        return "0000";
    }

    public void setDs_item(String ds_item) {
        this.ds_item = ds_item;
    }

    public EnTipoItem getFl_tipoitem() {
        return fl_tipoitem;
    }

    public void setFl_tipoitem(EnTipoItem fl_tipoitem) {
        this.fl_tipoitem = fl_tipoitem;
    }

    public EnSimNao getFl_ativo() {
        return fl_ativo;
    }

    public void setFl_ativo(EnSimNao fl_ativo) {
        this.fl_ativo = fl_ativo;
    }

    public List<ITEM_NR_FABRICANTE> getFabricantes() {
        return fabricantes;
    }

    public void setFabricantes(List<ITEM_NR_FABRICANTE> fabricantes) {
        this.fabricantes = fabricantes;
    }

    public byte[] getDs_fichatecnica() {
        return ds_fichatecnica;
    }

    @Transient
    public String getDs_fichatecnica_text() {
        // Decodes the stored bytes with the platform default charset.
        return new String(ds_fichatecnica);
    }

    public void setDs_fichatecnica(byte[] ds_fichatecnica) {
        this.ds_fichatecnica = ds_fichatecnica;
    }

    public String getNr_caminhao() {
        return nr_caminhao;
    }

    public void setNr_caminhao(String nr_caminhao) {
        this.nr_caminhao = nr_caminhao;
    }

    public String getDs_modelo() {
        return ds_modelo;
    }

    public void setDs_modelo(String ds_modelo) {
        this.ds_modelo = ds_modelo;
    }

    public String getId_codigoreferencia() {
        return id_codigoreferencia;
    }

    public void setId_codigoreferencia(String id_codigoreferencia) {
        this.id_codigoreferencia = id_codigoreferencia;
    }

    public String getId_item_fornecedor1() {
        return id_item_fornecedor1;
    }

    public void setId_item_fornecedor1(String id_item_fornecedor1) {
        this.id_item_fornecedor1 = id_item_fornecedor1;
    }

    public List<ITEM_NR_ORIGINAL> getOriginais() {
        return originais;
    }

    public void setOriginais(List<ITEM_NR_ORIGINAL> originais) {
        this.originais = originais;
    }

    @Transient
    public String getNr_fabricante_principal() {
        String retorno = "";

        // Returns the number of the first manufacturer flagged as principal, in list order. It
        // returns "" when no manufacturer is flagged. Iterating the lazy list loads it if it has
        // not been loaded yet.
        for (ITEM_NR_FABRICANTE fabricante : fabricantes) {
            if (EnSimNao.SIM.equals(fabricante.getFl_principal())) {
                retorno = fabricante.getNr_fabricante();
                break;
            }
        }

        return retorno;
    }

    @Transient
    public String getNr_fabricante_lista() {
        String retorno = "";

        for (ITEM_NR_FABRICANTE fabricante : fabricantes) {
            // The separator goes in only once something has been appended, so numbers A and B give
            // "A / B" and an empty list gives "".
            if (!retorno.isEmpty()) {
                retorno += " / ";
            }

            retorno += fabricante.getNr_fabricante();
        }

        return retorno;
    }

    @Transient
    public String getNr_orignal_principal() {
        String retorno = "";

        // Same first-principal rule as getNr_fabricante_principal, applied to original numbers.
        for (ITEM_NR_ORIGINAL original : originais) {
            if (EnSimNao.SIM.equals(original.getFl_principal())) {
                retorno = original.getNr_original();
                break;
            }
        }

        return retorno;
    }

    @Transient
    public String getNr_original_lista() {
        String retorno = "";

        for (ITEM_NR_ORIGINAL original : originais) {
            if (!retorno.isEmpty()) {
                retorno += " / ";
            }

            retorno += original.getNr_original();
        }

        return retorno;
    }

    @Transient
    public String getDsReferenciaFornecedor() {
        String retorno = "";

        // Reference "R1" with supplier code "F9" gives "R1 - F9". When both are null the result is
        // "".
        if (id_codigoreferencia != null) {
            retorno = id_codigoreferencia;
        }

        if (id_item_fornecedor1 != null) {
            retorno += " - " + id_item_fornecedor1;
        }

        return retorno;
    }

    public SUBNIVEL getSubNivel() {
        return subNivel;
    }

    public void setSubNivel(SUBNIVEL subNivel) {
        this.subNivel = subNivel;
    }

    public EnSimNao getFl_lojavirtual() {
        return fl_lojavirtual;
    }

    public void setFl_lojavirtual(EnSimNao fl_lojavirtual) {
        this.fl_lojavirtual = fl_lojavirtual;
    }

    public Long getId_ge() {
        return id_ge;
    }

    public void setId_ge(Long id_ge) {
        this.id_ge = id_ge;
    }

    @Override
    public Long getId_pk() {
        return id_pk;
    }

    public BigDecimal getQt_reservadovenda() {
        return qt_reservadovenda;
    }

    public void setQt_reservadovenda(BigDecimal qt_reservadovenda) {
        this.qt_reservadovenda = qt_reservadovenda;
    }

    public BigDecimal getQt_fisico() {
        return qt_fisico;
    }

    public void setQt_fisico(BigDecimal qt_fisico) {
        this.qt_fisico = qt_fisico;
    }

    @Transient
    public BigDecimal getQt_disponivel() {
        // Available stock is physical stock minus stock reserved for sales, with a null operand
        // counted as zero. Physical 10 and reserved 3 give 7. The reassignment is safe to share
        // because BigDecimal is immutable.
        BigDecimal retorno = new BigDecimal("0");

        if (qt_fisico != null) {
            retorno = qt_fisico;
        }

        if (qt_reservadovenda != null) {
            // Adding the reserved quantity multiplied by -1 is equivalent to subtracting it.
            retorno = retorno.add(qt_reservadovenda.multiply(new BigDecimal("-1")));
        }

        return retorno;
    }

    public BigDecimal getVl_vendaitem() {
        return vl_vendaitem;
    }

    public void setVl_vendaitem(BigDecimal vl_vendaitem) {
        this.vl_vendaitem = vl_vendaitem;
    }

    public COLECAO getColecao() {
        return colecao;
    }

    public void setColecao(COLECAO colecao) {
        this.colecao = colecao;
    }

    public boolean isFl_ativo_boolean() {
        // Boolean view for components that bind to true/false: only SIM reads as true, and a null
        // flag reads as false.
        return EnSimNao.SIM.equals(fl_ativo);
    }

    public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
        // Writing false stores NAO, never null.
        this.fl_ativo = fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO;
    }

    public boolean isFl_editavel_boolean() {
        return EnSimNao.SIM.equals(fl_editavel);
    }

    public void setFl_editavel_boolean(boolean fl_editavel_boolean) {
        this.fl_editavel = fl_editavel_boolean ? EnSimNao.SIM : EnSimNao.NAO;
    }

    public String getDs_hash_foto() {
        return ds_hash_foto;
    }

    public void setDs_hash_foto(String ds_hash_foto) {
        this.ds_hash_foto = ds_hash_foto;
    }

    @Transient
    public String getCaminhoFoto() {

        // Without a key there is no photo path, so both this branch and the exception path return
        // null.
        if (id_item != null) {

            try {
                String hashFoto = this.getDs_hash_foto();

                // A missing hash becomes "1", so the URL always carries a vh value.
                if( hashFoto == null )
                    hashFoto = "1";

                // The path combines the storage base, the anexos/item folder and the MD5 of the
                // id's decimal text. The vh query value follows ds_hash_foto, so the URL changes
                // whenever that hash changes.
                return BeeStorage.URL_GOOGLE_STORAGE + "anexos/item/" + MD5.encript(id_item.toString())
                        + "?vh=" + hashFoto;
            } catch (NoSuchAlgorithmException e) {
                // A missing MD5 algorithm is logged with its stack trace, and the method returns
                // null instead of throwing.
                BeeLog.getLog().error("", e);
                return null;
            }

        } else {
            return null;
        }
    }

    public List<String> getImagens() {
        // Turns the comma-joined ids from the imagens formula into links for item attachments.
        return AnexoUtil.getLinkImage(imagens, EnAnexo.ITEM);
    }

    public String getDs_link_video() {
        return ds_link_video;
    }

    public void setDs_link_video(String ds_link_video) {
        this.ds_link_video = ds_link_video;
    }
}
