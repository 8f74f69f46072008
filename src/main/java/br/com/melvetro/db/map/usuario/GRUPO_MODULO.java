/*
 * Maps table GRUPO_MODULO, an association between a GRUPO and a MODULO with no surrogate key or
 * sequence. The two @Id fields together form the primary key, so each grupo–modulo pair can be
 * stored once. Only REFRESH cascades, so both referenced rows must already be saved.
 */
package br.com.melvetro.db.map.usuario;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.favo.GRUPO;
import br.com.melvetro.db.map.favo.MODULO;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "GRUPO_MODULO")
public class GRUPO_MODULO extends BaseEntity implements Serializable  {

	private static final long serialVersionUID = -1588873459530910324L;
	
	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_MODULO", nullable = false)
	private MODULO modulo;
	
	@Id
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_GRUPO", nullable = false)
	private GRUPO grupo;

	public MODULO getModulo() {
		return modulo;
	}

	public void setModulo(MODULO modulo) {
		this.modulo = modulo;
	}

	public GRUPO getGrupo() {
		return grupo;
	}

	public void setGrupo(GRUPO grupo) {
		this.grupo = grupo;
	}
	
}
