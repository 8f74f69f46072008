package br.com.melvetro.db.map.todoList;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Ids come from seq_todo_list_item one value per insert, as allocationSize is 1.
 */
@Entity
@SequenceGenerator(name = "seq_todo_list_item_hibernate", sequenceName = "seq_todo_list_item", allocationSize = 1, initialValue = 1)
@Table(name = "TODO_LIST_ITEM")
public class TODO_LIST_ITEM extends TenantConta implements Serializable {

	private static final long serialVersionUID = 6875381372562063950L;

	@Id
	@GeneratedValue(generator = "seq_todo_list_item_hibernate")
	@Column(name = "ID_TODO_LIST_ITEM")
	private Long id_todo_list_item;

	/**
	 * Only REFRESH cascades, so the parent list must already exist: saving or deleting an item
	 * never saves or deletes its list.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_TODO_LIST", nullable = false)
	private TODO_LIST todolist;

	/**
	 * Set when the object is constructed, not when it is inserted.
	 */
	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	/**
	 * Starts at 0, so items never ordered explicitly all share position 0.
	 */
	@Column(name = "NR_ORDEM", nullable = false)
	private Long nr_ordem = 0L;

	@Column(name = "DS_TEXTO", length = 200, nullable = false)
	private String ds_texto;

	/**
	 * Stored through SimNaoConverter in a one-character column. New items start unchecked (NAO).
	 */
	@Column(name = "FL_MARCADO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_marcado = EnSimNao.NAO;

	public Long getId_todo_list_item() {
		return id_todo_list_item;
	}

	public void setId_todo_list_item(Long id_todo_list_item) {
		this.id_todo_list_item = id_todo_list_item;
	}

	public TODO_LIST getTodolist() {
		return todolist;
	}

	public void setTodolist(TODO_LIST todolist) {
		this.todolist = todolist;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public Long getNr_ordem() {
		return nr_ordem;
	}

	public void setNr_ordem(Long nr_ordem) {
		this.nr_ordem = nr_ordem;
	}

	public String getDs_texto() {
		return ds_texto;
	}

	public void setDs_texto(String ds_texto) {
		this.ds_texto = ds_texto;
	}

	public EnSimNao getFl_marcado() {
		return fl_marcado;
	}

	public void setFl_marcado(EnSimNao fl_marcado) {
		this.fl_marcado = fl_marcado;
	}

}
