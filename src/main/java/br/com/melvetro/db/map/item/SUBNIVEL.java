/*
 * JPA entity for the SUBNIVEL table, a tenant-scoped record (through TenantConta) with a type,
 * account-plan code, description, optional parent of the same type and active/web flags. The
 * Hibernate filter tenantFilterCliEmpresa hides rows whose DS_EMPRESAS list does not name the
 * current company, once a session enables it. A formula column collects the ids of attached files,
 * and getImagens turns them into links through AnexoUtil.
 */
package br.com.melvetro.db.map.item;

import br.com.melvetro.db.en.anexo.en.EnAnexo;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.item.converter.TipoSubNivelConverter;
import br.com.melvetro.db.en.item.en.EnTipoSubNivel;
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
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.Filters;
import org.hibernate.annotations.Formula;
import org.hibernate.annotations.ParamDef;

/**
 * With the parameter -1 the condition becomes 2=1, so nothing is returned. Otherwise, with
 * DS_EMPRESAS "3,15" and parameter 5, ",3,15," is tested against "%,5,%" and fails, while 15
 * matches. The added commas stop 5 from matching inside 15.
 */
@Entity
@SequenceGenerator(name = "seq_subnivel_hibernate", sequenceName = "seq_subnivel", allocationSize = 1, initialValue = 1)
@Table(name = "SUBNIVEL")
@FilterDef(name = "tenantFilterCliEmpresa", parameters = { @ParamDef(name = "id_cli_empresa", type = "long") })
// Restringe aos subniveis sem empresas definidas ou cuja lista DS_EMPRESAS contenha a empresa informada
@Filters(@Filter(name = "tenantFilterCliEmpresa", condition = "case :id_cli_empresa when -1 then 2=1 else (ds_empresas is null or (','||ds_empresas||',' like '%,'||:id_cli_empresa||',%')) end"))
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class SUBNIVEL extends TenantConta implements Serializable, IChaveConta {

    private static final long serialVersionUID = 1281668601773116739L;

    // Sets only the key; the other fields keep their initializers, so the type is GRUPO and the
    // active flag is SIM.
    public SUBNIVEL(Long id_subnivel) {
	this.id_subnivel = id_subnivel;
    }

    // allocationSize 1 makes each insert take the next value of seq_subnivel directly, with no
    // preallocated block.
    @Id
    @Column(name = "ID_SUBNIVEL")
    @GeneratedValue(generator = "seq_subnivel_hibernate")
    private Long id_subnivel;

    @Column(name = "DS_TIPOSUBNIVEL", length = 1, nullable = false)
    @Convert(converter = TipoSubNivelConverter.class)
    private EnTipoSubNivel ds_tiposubnivel = EnTipoSubNivel.GRUPO;

    @Column(name = "DS_PLANOCONTA", length = 50, nullable = false)
    private String ds_planoconta;

    @Column(name = "DS_SUBNIVEL", length = 120, nullable = false)
    private String ds_subnivel;

    // Only REFRESH cascades to the parent; persisting or removing a child leaves the parent
    // untouched.
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_SUBNIVEL_REFERENTE", nullable = true)
    private SUBNIVEL subNivelReferente;

    @Column(name = "FL_ATIVO", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_ativo = EnSimNao.SIM;

    // No Java initializer, so unless set this is null in memory; the 'N' default exists only in
    // the column definition.
    @Column(name = "FL_MOSTRAR_WEB", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_mostrar_web;

    // Comma-separated company ids read by the tenant filter above; null means visible to every
    // company.
    @Column(name = "DS_EMPRESAS", length = 500, nullable = true)
    private String ds_empresas;

    @Column(name = "ID_PK")
    private Long id_pk;

    // Comma-joined ids of ARQUIVO_DOCUMENTO rows tagged 'SBN' for this subnivel. string_agg gives
    // null when there are none. The raw text is hidden from JSON.
    @JsonIgnore
    @Formula("(select string_agg(ar.id_arquivo_documento::varchar, ',') from ARQUIVO_DOCUMENTO ar where ar.fl_documento = 'SBN' and ar.id_documento = id_subnivel)")
    private String imagens;

    // Replaces the Lombok getter, so callers and JSON get the list built from the raw id string.
    public List<String> getImagens() {
	return AnexoUtil.getLinkImage(this.imagens, EnAnexo.SUBNIVEL);
    }
}
