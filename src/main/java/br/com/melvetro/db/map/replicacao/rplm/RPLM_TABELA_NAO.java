/*
 * Maps RPLM_TABELA_NAO as a JPA entity. Each row has a sequence-generated id and one required
 * table name of up to 50 characters. Nothing here prevents two rows from holding the same name.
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

@Entity
@SequenceGenerator (name="seq_rplm_tabela_nao_hibernate", sequenceName="seq_rplm_tabela_nao", allocationSize=1, initialValue=1)
@Table(name = "RPLM_TABELA_NAO")
public class RPLM_TABELA_NAO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 4201655688941627730L;

	// Null until persisted, when the sequence generator fills it in.
	@Id
	@GeneratedValue (generator = "seq_rplm_tabela_nao_hibernate")
	@Column(name="ID_RPLM_TABELA_NAO", columnDefinition="do_inteiro")
	private Long id_rplm_tabela_nao;

	// Required column; persisting with a null name fails because nullable=false.
	@Column(name="NM_TABELA", length = 50, nullable=false, columnDefinition="do_varchar_50")
	private String nm_tabela;
	

	public String getNm_tabela() {
		return nm_tabela;
	}

	public void setNm_tabela(String nm_tabela) {
		this.nm_tabela = nm_tabela;
	}

	public Long getId_rplm_tabela_nao() {
		return id_rplm_tabela_nao;
	}

	public void setId_rplm_tabela_nao(Long id_rplm_tabela_nao) {
		this.id_rplm_tabela_nao = id_rplm_tabela_nao;
	}
	
}
