/*
 * Maps table RPLM_CFG to a JPA entity for one replication configuration: a description, two
 * SIM/NAO flags, three enum settings and a lazily loaded list of RPLM_CFG_TABELA children. Ids
 * come from the seq_rplm_cfg sequence, and each enum column is stored as a number through its own
 * converter. Each flag has enum accessors and boolean accessors, and both pairs read and write the
 * same field.
 */
package br.com.melvetro.db.map.replicacao.rplm;

import br.com.melvetro.db.en.converter.SimNaoLongConverter;
import br.com.melvetro.db.en.en.EnSimNaoLong;
import br.com.melvetro.db.en.replicacao.rplb.en.EnRPLB_Sistema;
import br.com.melvetro.db.en.replicacao.rplm.en.EnRPLM_TipoCfg;
import br.com.melvetro.db.en.replicacao.rplm.en.EnRPLM_TipoServ;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@SequenceGenerator(name = "seq_rplm_cfg_hibernate", sequenceName = "seq_rplm_cfg", allocationSize = 1, initialValue = 1)
@Table(name = "RPLM_CFG")
public class RPLM_CFG extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 8583820540265389163L;

	/**
	 * The id is generated on persist from seq_rplm_cfg. An allocationSize of 1 makes Hibernate
	 * fetch one sequence value per insert, so ids follow the sequence one to one, and initialValue
	 * applies only if Hibernate creates the sequence.
	 */
	@Id
	@GeneratedValue(generator = "seq_rplm_cfg_hibernate")
	@Column(name = "ID_RPLM_CFG", columnDefinition = "do_smallint")
	private Long id_rplm_cfg;

	/**
	 * These defaults give a new instance NAO flags, the CLIENTE service type, the
	 * FILIAL_NAO_INTEGRADA config type and system GE until setters change them. Loaded rows
	 * overwrite all of them.
	 */
	@Column(name = "FL_STATUS", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_status = EnSimNaoLong.NAO;

	@Column(name = "DS_REPLICA", nullable = false, columnDefinition = "do_varchar_100")
	private String ds_replica;

	@Column(name = "ID_TIPO_SERV", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = EnRPLM_TipoServ.Converter.class)
	private EnRPLM_TipoServ id_tipo_serv = EnRPLM_TipoServ.CLIENTE;

	@Column(name = "ID_TIPO_CFG", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = EnRPLM_TipoCfg.Converter.class)
	private EnRPLM_TipoCfg id_tipo_cfg = EnRPLM_TipoCfg.FILIAL_NAO_INTEGRADA;

	@Column(name = "ID_SIS_SISTEMA", nullable = false, columnDefinition = "do_inteiro")
	@Convert(converter = EnRPLB_Sistema.Converter.class)
	private EnRPLB_Sistema id_sis_sistema = EnRPLB_Sistema.GE;

	@Column(name = "FL_INTERNA", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = SimNaoLongConverter.class)
	private EnSimNaoLong fl_interna = EnSimNaoLong.NAO;

	/**
	 * This is the inverse side, so the foreign key is written from each RPLM_CFG_TABELA's rplm_cfg
	 * field, and a child added here must also point back to this config. Cascade ALL saves and
	 * deletes children together with the config, and orphan removal deletes any child dropped from
	 * the list. On a managed entity, change the list in place, because Hibernate rejects a
	 * replaced orphan-removal collection at flush.
	 */
	@OneToMany(mappedBy = "rplm_cfg", targetEntity = RPLM_CFG_TABELA.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	private List<RPLM_CFG_TABELA> tabelas;

	public String getDs_replica() {
		return ds_replica;
	}

	public void setDs_replica(String ds_replica) {
		this.ds_replica = ds_replica;
	}

	public EnSimNaoLong getFl_interna() {
		return fl_interna;
	}

	public void setFl_interna(EnSimNaoLong fl_interna) {
		this.fl_interna = fl_interna;
	}

	public Long getId_rplm_cfg() {
		return id_rplm_cfg;
	}

	public void setId_rplm_cfg(Long id_rplm_cfg) {
		this.id_rplm_cfg = id_rplm_cfg;
	}

	public EnSimNaoLong getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnSimNaoLong fl_status) {
		this.fl_status = fl_status;
	}

	public EnRPLM_TipoServ getId_tipo_serv() {
		return id_tipo_serv;
	}

	public void setId_tipo_serv(EnRPLM_TipoServ id_tipo_serv) {
		this.id_tipo_serv = id_tipo_serv;
	}

	public EnRPLM_TipoCfg getId_tipo_cfg() {
		return id_tipo_cfg;
	}

	public void setId_tipo_cfg(EnRPLM_TipoCfg id_tipo_cfg) {
		this.id_tipo_cfg = id_tipo_cfg;
	}

	/**
	 * Returns true only for SIM, while NAO and null both give false.
	 */
	public boolean isFl_status_boolean() {
		return EnSimNaoLong.SIM.equals(fl_status);
	}

	/**
	 * Maps true to SIM and false to NAO, so this setter never stores null. For example, after
	 * passing false, isFl_status_boolean() returns false and getFl_status() returns NAO.
	 */
	public void setFl_status_boolean(boolean fl_status_boolean) {
		this.fl_status = fl_status_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}

	public boolean isFl_interna_boolean() {
		return EnSimNaoLong.SIM.equals(fl_interna);
	}

	public void setFl_interna_boolean(boolean fl_interna_boolean) {
		this.fl_interna = fl_interna_boolean ? EnSimNaoLong.SIM : EnSimNaoLong.NAO;
	}

	public EnRPLB_Sistema getId_sis_sistema() {
		return id_sis_sistema;
	}

	public void setId_sis_sistema(EnRPLB_Sistema id_sis_sistema) {
		this.id_sis_sistema = id_sis_sistema;
	}

	public List<RPLM_CFG_TABELA> getTabelas() {
		return tabelas;
	}

	public void setTabelas(List<RPLM_CFG_TABELA> tabelas) {
		this.tabelas = tabelas;
	}

}
