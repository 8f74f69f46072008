package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "PARAMETRO", uniqueConstraints = { 
				@UniqueConstraint(name = "unq_parametro_procedimento", columnNames = { "nm_procedimento" }) 
		})
public class PARAMETRO extends BaseEntity implements Serializable{

	private static final long serialVersionUID = -7289007685541502055L;

	// Ids are not generated, so id_parametro must be set before persisting. Each nm_procedimento
	// may appear in only one row, while nm_parametro may repeat.
	@Id
	@Column(name = "ID_PARAMETRO")
	private Long id_parametro;

	/**
	 * Nome para o Parametro no Sistema
	 */
	@Column(name = "NM_PARAMETRO", length = 50, nullable = false)
	private String nm_parametro;

	/**
	 * Nome da Procedure Usada 
	 */
	@Column(name = "NM_PROCEDIMENTO", length = 50, nullable = false)
	private String nm_procedimento;
	
	
	/**
	 * @return the id_parametro
	 */
	public Long getId_parametro() {
		return id_parametro;
	}

	/**
	 * @param id_parametro the id_parametro to set
	 */
	public void setId_parametro(Long id_parametro) {
		this.id_parametro = id_parametro;
	}

	/**
	 * @return the nm_parametro
	 */
	public String getNm_parametro() {
		return nm_parametro;
	}

	/**
	 * @param nm_parametro the nm_parametro to set
	 */
	public void setNm_parametro(String nm_parametro) {
		this.nm_parametro = nm_parametro;
	}

	/**
	 * @return the nm_procedimento
	 */
	public String getNm_procedimento() {
		return nm_procedimento;
	}

	/**
	 * @param nm_procedimento the nm_procedimento to set
	 */
	public void setNm_procedimento(String nm_procedimento) {
		this.nm_procedimento = nm_procedimento;
	}
}
