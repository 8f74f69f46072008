/*
 * Maps RPLM_FK_MANUAL as a JPA entity with a sequence-generated id. Each row names a table and,
 * optionally, a foreign-key column, a flag column with a text condition, and the table and column
 * it points to. Only nm_tabela is required. The other names are optional 50-character strings, and
 * ds_flag holds text. No method checks that these names exist or belong together; they are stored
 * as given.
 */
package br.com.melvetro.db.map.replicacao.rplm;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Chaves Estrangeiras Manuais
 */
@Entity
@SequenceGenerator (name="seq_rplm_fk_manual_hibernate", sequenceName="seq_rplm_fk_manual", allocationSize=1, initialValue=1)
@Table(name = "RPLM_FK_MANUAL")
public class RPLM_FK_MANUAL extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 7136308681780963202L;
	
	// Stays null on a new instance until it is persisted and the generator assigns the next
	// sequence value.
	@Id
	@GeneratedValue (generator = "seq_rplm_fk_manual_hibernate")
	@Column(name="ID_RPLM_FK_MANUAL", columnDefinition="do_inteiro")
	private Long id_rplm_fk_manual;

	// Required: nullable=false, so persisting with a null table name fails.
	@Column(name="NM_TABELA", length = 50, nullable=false, columnDefinition="do_varchar_50")
	private String nm_tabela;
	
	@Column(name="NM_CAMPO_FK", length = 50, nullable=true, columnDefinition="do_varchar_50_null")
	private String nm_campo_fk;
	
	@Column(name="NM_CAMPO_FLAG", length = 50, nullable=true, columnDefinition="do_varchar_50_null")
	private String nm_campo_flag;

	// Declared length 1000, but the column takes the text domain named in columnDefinition.
	@Column(name="DS_FLAG", length = 1000, nullable=true, columnDefinition="do_text_null")
	private String ds_flag;

	// Optional target of the link; it may stay null when only the flag column is used.
	@Column(name="NM_TABELA_PK", length = 50, nullable=true, columnDefinition="do_varchar_50_null")
	private String nm_tabela_pk;
	
	@Column(name="NM_CAMPO_PK", length = 50, nullable=true, columnDefinition="do_varchar_50_null")
	private String nm_campo_pk;

	public String getNm_tabela() {
		return nm_tabela;
	}

	public void setNm_tabela(String nm_tabela) {
		this.nm_tabela = nm_tabela;
	}

	public String getNm_campo_fk() {
		return nm_campo_fk;
	}

	public void setNm_campo_fk(String nm_campo_fk) {
		this.nm_campo_fk = nm_campo_fk;
	}

	public String getNm_campo_flag() {
		return nm_campo_flag;
	}

	public void setNm_campo_flag(String nm_campo_flag) {
		this.nm_campo_flag = nm_campo_flag;
	}

	public String getDs_flag() {
		return ds_flag;
	}

	public void setDs_flag(String ds_flag) {
		this.ds_flag = ds_flag;
	}

	public String getNm_tabela_pk() {
		return nm_tabela_pk;
	}

	public void setNm_tabela_pk(String nm_tabela_pk) {
		this.nm_tabela_pk = nm_tabela_pk;
	}

	public String getNm_campo_pk() {
		return nm_campo_pk;
	}

	public void setNm_campo_pk(String nm_campo_pk) {
		this.nm_campo_pk = nm_campo_pk;
	}

	public Long getId_rplm_fk_manual() {
		return id_rplm_fk_manual;
	}

	public void setId_rplm_fk_manual(Long id_rplm_fk_manual) {
		this.id_rplm_fk_manual = id_rplm_fk_manual;
	}
}
