/*
 * Maps one row of SC_NOTIFICA as a JPA entity holding a text, a command, a type and a status, with
 * each enum stored through its own converter. Because @Id sits on a field, the persistence
 * provider reads and writes the fields directly, and the getters and setters serve only
 * application code. A new instance starts with both dates set to its construction time and the
 * three enums preset. Every mapped column here is nullable, so an instance can be saved as soon as
 * it is built.
 */
package br.com.melvetro.db.map.manutencaoCliente;

import br.com.melvetro.db.en.manutencaoCliente.converter.MCComandoConverter;
import br.com.melvetro.db.en.manutencaoCliente.converter.MCStatusConverter;
import br.com.melvetro.db.en.manutencaoCliente.converter.MCTipoConverter;
import br.com.melvetro.db.en.manutencaoCliente.en.EnMCComando;
import br.com.melvetro.db.en.manutencaoCliente.en.EnMCStatus;
import br.com.melvetro.db.en.manutencaoCliente.en.EnMCTipo;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * allocationSize = 1 makes each insert take exactly one value from seq_sc_notifica, so no block of
 * ids is reserved in memory ahead of use.
 */
@Entity
@SequenceGenerator(name = "seq_sc_notifica_hibernate", sequenceName = "seq_sc_notifica", allocationSize = 1, initialValue = 1)
@Table(name = "SC_NOTIFICA")
public class SC_NOTIFICA extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = -203153733330461598L;

	@Id
	@GeneratedValue(generator = "seq_sc_notifica_hibernate")
	@Column(name = "ID_NOTIFICA")
	private Long id_notifica;

	/**
	 * Set when the object is constructed; on load the provider overwrites it with the stored
	 * value, so this default only matters for new rows.
	 */
	@Column(name = "DT_CADASTRO", nullable = true)
	private Date dt_cadastro = new Date();

	@Column(name = "DS_NOTIFICA", nullable = true)
	private String ds_notifica;

	@Column(name = "ID_COMANDO", nullable = true)
	@Convert(converter = MCComandoConverter.class)
	private EnMCComando id_comando = EnMCComando.EXECUTA_SCRIPT;

	@Column(name = "ID_TIPO", nullable = true)
	@Convert(converter = MCTipoConverter.class)
	private EnMCTipo id_tipo = EnMCTipo.TENTA_ATE_CONSEGUIR;

	@Column(name = "FL_STATUS", nullable = true)
	@Convert(converter = MCStatusConverter.class)
	private EnMCStatus fl_status = EnMCStatus.CADASTRADO;

	/**
	 * setFl_status does not touch this date, so code that changes the status must also set it if
	 * the date should follow the change.
	 */
	@Column(name = "DT_STATUS", nullable = true)
	private Date dt_status = new Date();

	/**
	 * Returns the ID_PK column, which is a value separate from the generated primary key
	 * id_notifica; nothing in this class keeps the two in step.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}

	@Column(name = "ID_PK")
	private Long id_pk;

	public Long getId_notifica() {
		return id_notifica;
	}

	public void setId_notifica(Long id_notifica) {
		this.id_notifica = id_notifica;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_notifica() {
		return ds_notifica;
	}

	public void setDs_notifica(String ds_notifica) {
		this.ds_notifica = ds_notifica;
	}

	public Date getDt_status() {
		return dt_status;
	}

	public void setDt_status(Date dt_status) {
		this.dt_status = dt_status;
	}

	public void setId_pk(Long id_pk) {
		this.id_pk = id_pk;
	}

	public EnMCTipo getId_tipo() {
		return id_tipo;
	}

	public void setId_tipo(EnMCTipo id_tipo) {
		this.id_tipo = id_tipo;
	}

	public EnMCStatus getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnMCStatus fl_status) {
		this.fl_status = fl_status;
	}

	public EnMCComando getId_comando() {
		return id_comando;
	}

	public void setId_comando(EnMCComando id_comando) {
		this.id_comando = id_comando;
	}

}
