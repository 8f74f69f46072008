/*
 * Links one VERSAO to one CLIENTE in VERSAO_CLIENTE; the two references together are the primary
 * key, so each version–client pair can be stored once and neither side may be null.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "VERSAO_CLIENTE")
public class VERSAO_CLIENTE extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -3490675505444555570L;

	/**
	 * Part of the key, so set both this and cliente before persisting.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_VERSAO", nullable = false)
	@Id
	private VERSAO versao;

	@ManyToOne
	@JoinColumn(name = "ID_CLIENTE", nullable = false)
	@Id
	private CLIENTE cliente;

	public VERSAO getVersao() {
		return versao;
	}

	public void setVersao(VERSAO versao) {
		this.versao = versao;
	}

	public CLIENTE getCliente() {
		return cliente;
	}

	public void setCliente(CLIENTE cliente) {
		this.cliente = cliente;
	}

}
