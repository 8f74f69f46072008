/*
 * Links a VERSAO_CONFIGURACAO to a USUARIO; the pair is the primary key, so a user appears at most
 * once per configuration.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "VERSAO_CONFIGURACAO_USUARIO_LIBERACAO")
public class VERSAO_CONFIGURACAO_USUARIO_LIBERACAO extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -7303131281684675056L;

	/**
	 * With optional = false and nullable = false, both references must be set before persisting;
	 * cascade REFRESH means refreshing this row also reloads the referenced configuration and
	 * user.
	 */
	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_VERSAO_CONFIGURACAO", nullable = false)
	private VERSAO_CONFIGURACAO versaoConfiguracao;

	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;

	public VERSAO_CONFIGURACAO getVersaoConfiguracao() {
		return versaoConfiguracao;
	}

	public void setVersaoConfiguracao(VERSAO_CONFIGURACAO versaoConfiguracao) {
		this.versaoConfiguracao = versaoConfiguracao;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

}
