/*
 * JPA entity for the TIPO_GENERICO table, a tenant-scoped generic type with a description, a
 * numeric value, a price, an optional hex color and enum flags. Each flag is stored as a short
 * code through the converter nested in its own enum. As in SUBNIVEL, a formula gathers
 * attached-file ids, here tagged 'BNH', and getImagens exposes them as links via AnexoUtil. No
 * tenant filter is declared on this entity.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.en.anexo.en.EnAnexo;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.item.en.EnTipoGenericoOnda;
import br.com.melvetro.db.en.item.en.EnTipoGenericoTipo;
import br.com.melvetro.db.en.item.en.EnTipoGenericoUnidadeMedida;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.lib.anexo.AnexoUtil;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.Formula;

/**
 * Unlike SUBNIVEL, equals and hashCode include the inherited TenantConta fields (callSuper =
 * true).
 */
@Entity
@SequenceGenerator(name = "seq_tipo_generico_hibernate", sequenceName = "seq_tipo_generico", allocationSize = 1, initialValue = 1)
@Table(name = "TIPO_GENERICO")
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class TIPO_GENERICO extends TenantConta implements Serializable, IChaveConta {

    private static final long serialVersionUID = -7427696688566495180L;

    /**
     * Builds an instance carrying only the key; fl_ativo still starts as SIM from its initializer.
     */
    public TIPO_GENERICO(Long id_tipo) {
	this.id_tipo = id_tipo;
    }

    /**
     * With allocationSize 1, each new row draws the next value of seq_tipo_generico directly.
     */
    @Id
    @Column(name = "ID_TIPO")
    @GeneratedValue(generator = "seq_tipo_generico_hibernate")
    private Long id_tipo;

    @Column(name = "DS_TIPO", length = 250, nullable = false)
    private String ds_tipo;

    @Column(name = "FL_TIPO", length = 1, nullable = false, columnDefinition = "character varying(1)")
    @Convert(converter = EnTipoGenericoTipo.Converter.class)
    private EnTipoGenericoTipo fl_tipo;

    @Column(name = "VL_TIPO", nullable = true)
    private BigDecimal vl_tipo;

    @Column(name = "FL_ONDA", length = 1, nullable = false, columnDefinition = "character varying(2)")
    @Convert(converter = EnTipoGenericoOnda.Converter.class)
    private EnTipoGenericoOnda fl_onda;

    /**
     * Nothing is set on the Java side, so the field stays null until assigned; 'KGR' is only the
     * column default in the DDL.
     */
    @Column(name = "FL_UNIDADE_MEDIDA", length = 1, nullable = false, columnDefinition = "character varying(3) default 'KGR'")
    @Convert(converter = EnTipoGenericoUnidadeMedida.Converter.class)
    private EnTipoGenericoUnidadeMedida fl_unidade_medida;

    @Column(name = "VL_PRECO", nullable = true)
    private BigDecimal vl_preco;

    /**
     * SIM in memory matches the 'S' column default, so new rows start active on both sides.
     */
    @Column(name = "FL_ATIVO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_ativo = EnSimNao.SIM;

    /**
     * Comma-joined ids of ARQUIVO_DOCUMENTO rows tagged 'BNH' for this id_tipo, or null when none
     * exist; kept out of JSON.
     */
    @JsonIgnore
    @Formula("(select string_agg(ar.id_arquivo_documento::varchar, ',') from ARQUIVO_DOCUMENTO ar where ar.fl_documento = 'BNH' and ar.id_documento = id_tipo)")
    private String imagens;

    /**
     * Overrides the generated getter so serialization emits the links instead of the raw id
     * string.
     */
    public List<String> getImagens() {
	return AnexoUtil.getLinkImage(this.imagens, EnAnexo.TIPO_GENERICO);
    }

    /**
     * Cor em HEX
     */
    @Column(name = "DS_COR_HEX", length = 10, nullable = true)
    private String ds_cor_hex;
    
    @Column(name = "ID_PK")
    private Long id_pk;

}
