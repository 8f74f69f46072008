package br.com.melvetro.db.map.todoList;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_todo_list_hibernate", sequenceName = "seq_todo_list", allocationSize = 1, initialValue = 1)
@Table(name = "TODO_LIST")
public class TODO_LIST extends TenantConta implements Serializable {

	private static final long serialVersionUID = -75936743792173817L;

	@Id
	@GeneratedValue(generator = "seq_todo_list_hibernate")
	@Column(name = "ID_TODO_LIST")
	private Long id_todo_list;

	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "DS_TABELA", length = 100, nullable = false)
	private String ds_tabela;

	@Column(name = "ID_REGISTRO", nullable = false)
	private Long id_registro;

	/**
	 * Declared explicitly because the id constructor below would otherwise remove the no-argument
	 * constructor that JPA needs to instantiate loaded rows.
	 */
	public TODO_LIST() {

	}

	/**
	 * Sets only the key; every other field keeps its initial value, and dt_cadastro is the
	 * construction time.
	 */
	public TODO_LIST(Long id_todo_list) {
		this.id_todo_list = id_todo_list;
	}

	public Long getId_todo_list() {
		return id_todo_list;
	}

	public void setId_todo_list(Long id_todo_list) {
		this.id_todo_list = id_todo_list;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_tabela() {
		return ds_tabela;
	}

	public void setDs_tabela(String ds_tabela) {
		this.ds_tabela = ds_tabela;
	}

	public Long getId_registro() {
		return id_registro;
	}

	public void setId_registro(Long id_registro) {
		this.id_registro = id_registro;
	}

}
