/*
 * Maps one row of HISTORICO_STATUS as a JPA entity. Each instance records that the row named by a
 * table name and its primary key received a one-character status through a given operation, and
 * when that happened. Every data column is non-null, so the operation, table, key and status must
 * be filled before persisting. The id and the timestamp are filled without the caller's help.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.favo.en.EnOperacaoBanco;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 *	Usada no atualizar dos status de 'A' ou 'I' para registro das modificacoes
 */
@Entity
@SequenceGenerator(name = "seq_historico_status_hibernate", sequenceName = "seq_historico_status", allocationSize = 1, initialValue = 1)
@Table(name = "HISTORICO_STATUS")
public class HISTORICO_STATUS extends BaseEntity implements Serializable {
	private static final long serialVersionUID = -3905711574218258595L;

	/**
	 * The id comes from the database sequence seq_historico_status. With allocationSize 1, each
	 * persist asks the sequence for exactly one value.
	 */
	@Id
	@GeneratedValue(generator = "seq_historico_status_hibernate")
	@Column(name="ID_HISTORICO_STATUS")
	private Long id_historico_status;

	/**
	 * Stored as the enum constant's name in a one-character column, so the constant used must have
	 * a name that fits in one character.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name="FL_OPERACAO", length = 1, nullable = false)
	private EnOperacaoBanco fl_operacao;
	
	/**
	 * The table name is limited to 30 characters. Together with id_pk it identifies which row the
	 * entry describes.
	 */
	@Column(name="DS_TABELA", length = 30, nullable = false)
	private String ds_tabela;
	
	@Column(name="ID_PK", nullable = false)
	private Long id_pk;	
	
	@Column(name="FL_STATUS", length = 1, nullable = false)
	private String fl_status;
	
	/**
	 * Defaults to the moment the object is constructed, not the moment it is saved.
	 */
	@Column(name="DT_STATUS", nullable = false)
	private Date dt_status = Calendar.getInstance().getTime();

	public Long getId_historico_status() {
		return id_historico_status;
	}

	public void setId_historico_status(Long id_historico_status) {
		this.id_historico_status = id_historico_status;
	}

	public String getDs_tabela() {
		return ds_tabela;
	}

	public void setDs_tabela(String ds_tabela) {
		this.ds_tabela = ds_tabela;
	}

	public Long getId_pk() {
		return id_pk;
	}

	public void setId_pk(Long id_pk) {
		this.id_pk = id_pk;
	}

	public String getFl_status() {
		return fl_status;
	}

	public void setFl_status(String fl_status) {
		this.fl_status = fl_status;
	}

	public Date getDt_status() {
		return dt_status;
	}

	public void setDt_status(Date dt_status) {
		this.dt_status = dt_status;
	}

	public EnOperacaoBanco getFl_operacao() {
		return fl_operacao;
	}

	public void setFl_operacao(EnOperacaoBanco fl_operacao) {
		this.fl_operacao = fl_operacao;
	}

}
