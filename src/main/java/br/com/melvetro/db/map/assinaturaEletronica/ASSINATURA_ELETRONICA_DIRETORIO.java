/*
 * Maps a folder that groups electronic signature documents. Folders form a tree through a nullable
 * reference to a parent folder, and a null parent marks a top-level folder.
 * ASSINATURA_ELETRONICA_DOCUMENTO points at one folder per document. The folder type is stored
 * through a converter as a one-character code, and ids come from a dedicated sequence, one value
 * per insert.
 */
package br.com.melvetro.db.map.assinaturaEletronica;

import br.com.melvetro.db.en.assinaturaEletronica.converter.AssinaturaTipoDiretorioConverter;
import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaTipoDiretorio;
import br.com.melvetro.db.map.tenant.TenantEmpresa;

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
 * Tabela de diretorios para os documentos da assinatura eletronica
 */
@Entity
@SequenceGenerator(name = "seq_assinatura_eletronica_diretorio_hibernate", sequenceName = "seq_assinatura_eletronica_diretorio", allocationSize = 1, initialValue = 1)
@Table(name = "ASSINATURA_ELETRONICA_DIRETORIO")
public class ASSINATURA_ELETRONICA_DIRETORIO  extends TenantEmpresa implements Serializable {
	
	private static final long serialVersionUID = 8900425996778104536L;

	@Id
	@GeneratedValue(generator = "seq_assinatura_eletronica_diretorio_hibernate")
	@Column(name = "ID_ASSINATURA_ELETRONICA_DIRETORIO")
	private Long id_assinatura_eletronica_diretorio;
	
	/**
	 * Captured at construction, so a new folder carries its creation time. A loaded row overwrites
	 * it with the stored value, and the setter can change it before insert.
	 */
	@Column(name="DT_CADASTRO", nullable=false, columnDefinition="timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	/**
	 * Optional text identifier of up to 300 characters; it stays null until set.
	 */
	@Column(name="DS_ID", length=300, nullable=true)
	private String ds_id;
	
	/**
	 * Required: the column is NOT NULL, so inserting a folder whose name is still null fails in
	 * the database.
	 */
	@Column(name="NM_DIRETORIO", length=300, nullable=false)
	private String nm_diretorio;
	
	/**
	 * New folders default to COFRE, and the converter stores each type as the one character the
	 * column allows.
	 */
	@Column(name = "FL_TIPO_DIRETORIO", length = 1, nullable = false)
	@Convert(converter = AssinaturaTipoDiretorioConverter.class)
	private EnAssinaturaTipoDiretorio fl_tipo_diretorio = EnAssinaturaTipoDiretorio.COFRE;
	
	/**
	 * Only REFRESH cascades to the parent, so persisting or merging a child never saves its
	 * parent. The parent must already be persisted before the child is flushed, and a null parent
	 * makes this folder a root.
	 */
	@ManyToOne(optional=true, cascade={CascadeType.REFRESH})
	@JoinColumn(name="ID_ASSINATURA_ELETRONICA_DIRETORIO_PAI", nullable=true)
	private ASSINATURA_ELETRONICA_DIRETORIO diretorioPai;

	public Long getId_assinatura_eletronica_diretorio() {
		return id_assinatura_eletronica_diretorio;
	}

	public void setId_assinatura_eletronica_diretorio(Long id_assinatura_eletronica_diretorio) {
		this.id_assinatura_eletronica_diretorio = id_assinatura_eletronica_diretorio;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public String getDs_id() {
		return ds_id;
	}

	public void setDs_id(String ds_id) {
		this.ds_id = ds_id;
	}

	public String getNm_diretorio() {
		return nm_diretorio;
	}

	public void setNm_diretorio(String nm_diretorio) {
		this.nm_diretorio = nm_diretorio;
	}

	public EnAssinaturaTipoDiretorio getFl_tipo_diretorio() {
		return fl_tipo_diretorio;
	}

	public void setFl_tipo_diretorio(EnAssinaturaTipoDiretorio fl_tipo_diretorio) {
		this.fl_tipo_diretorio = fl_tipo_diretorio;
	}

	public ASSINATURA_ELETRONICA_DIRETORIO getDiretorioPai() {
		return diretorioPai;
	}

	public void setDiretorioPai(ASSINATURA_ELETRONICA_DIRETORIO diretorioPai) {
		this.diretorioPai = diretorioPai;
	}
	
}
