/*
 * JPA entity that records one row in CONHECIMENTO_ITEM_VISUALIZACAO per stored view of a
 * CONHECIMENTO_ITEM by a USUARIO. Unlike the favourite and permission links, it has its own
 * sequence-generated key. The same user–item pair may therefore appear many times, each with its
 * own registration timestamp.
 */
package br.com.melvetro.db.map.conhecimento;

import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * With allocationSize = 1, Hibernate fetches one value from seq_conhecimento_item_visualizacao for
 * every insert instead of caching a block. The ids therefore track the database sequence exactly,
 * starting at 1.
 */
@Entity
@SequenceGenerator(name = "seq_conhecimento_item_visualizacao_hibernate", sequenceName = "seq_conhecimento_item_visualizacao", allocationSize = 1, initialValue = 1)
@Table(name = "CONHECIMENTO_ITEM_VISUALIZACAO")
public class CONHECIMENTO_ITEM_VISUALIZACAO extends TenantConta implements Serializable {

	private static final long serialVersionUID = 1104663372556269637L;
	
	@Id
	@GeneratedValue(generator = "seq_conhecimento_item_visualizacao_hibernate")
	@Column(name = "ID_CONHECIMENTO_ITEM_VISUALIZACAO")
	private Long id_conhecimento_item_visualizacao;
	
	/**
	 * The timestamp defaults to the moment the Java object is constructed, not the moment it is
	 * inserted. When a row is loaded, Hibernate overwrites it with the stored value.
	 */
	@Column(name = "DT_CADASTRO", nullable = false)
	private Date dt_cadastro = Calendar.getInstance().getTime();		
	
	/**
	 * Both associations are mandatory and cascade only REFRESH, so the user and the item must
	 * already exist before a view is persisted.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = false)
	private USUARIO usuario;
	
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_CONHECIMENTO_ITEM", nullable = false)
	private CONHECIMENTO_ITEM item;	

	public Long getId_conhecimento_item_visualizacao() {
		return id_conhecimento_item_visualizacao;
	}

	public void setId_conhecimento_item_visualizacao(Long id_conhecimento_item_visualizacao) {
		this.id_conhecimento_item_visualizacao = id_conhecimento_item_visualizacao;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public CONHECIMENTO_ITEM getItem() {
		return item;
	}

	public void setItem(CONHECIMENTO_ITEM item) {
		this.item = item;
	}

}
