/*
 * JPA entity for table ARQUIVO_DOCUMENTO, recording a stored file: two owner ids, a kind converted
 * by AnexoConverter, file name, md5, status and a secondary id. getNomeArquivo, getNameStorage and
 * getImagem derive names and a download URL from the kind together with either the file name or
 * the generated id, through AnexoUtil and BeeStorage. equals and hashCode compare every field of
 * the class plus the superclass's equality, using the same field order.
 */
package br.com.melvetro.db.map.anexo;

import br.com.melvetro.db.en.anexo.converter.AnexoConverter;
import br.com.melvetro.db.en.anexo.en.EnAnexo;
import br.com.melvetro.db.en.en.EnStatus;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.lib.anexo.AnexoUtil;
import br.com.melvetro.lib.anexo.BeeStorage;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name= "ARQUIVO_DOCUMENTO")
public class ARQUIVO_DOCUMENTO extends TenantConta implements Serializable {

	private static final long serialVersionUID = 2756897641120252737L;

	/**
	 * Generated by the database on insert, so it is null until the entity is persisted. Before
	 * that, getImagem and the new-format branch of getNomeArquivo throw NullPointerException, and
	 * equals and hashCode change once the id is assigned.
	 */
	@Id
	@Column(name ="ID_ARQUIVO_DOCUMENTO" )
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id_arquivo_documento;
	
	@Column(name ="ID_DOCUMENTO")
	private Long id_documento;
	
	@Column(name = "ID_DOCUMENTO_ARQUIVO")
	private Long id_documento_arquivo;
	
	@Column(name = "FL_DOCUMENTO")
	@Convert(converter = AnexoConverter.class)
	private EnAnexo fl_documento;
	
	@Column(name = "NM_ARQUIVO")
	private String nm_arquivo;
	
	@Column(name = "FL_ARQUIVO", length = 10)
	private String fl_arquivo;
	
	/**
	 * Defaults to the moment the object is built with the no-arg constructor. The all-args
	 * constructor overwrites it, even with null.
	 */
	@Column(name = "DT_CADASTRO", nullable = true)
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	/**
	 * Stored as the enum constant's name in a one-character column, and defaults to A.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "FL_STATUS", length = 1, nullable = true)
	private EnStatus fl_status = EnStatus.A;
	
	@Column(name = "DS_MD5", length = 1000)
	private String ds_md5;
	
	@Column(name = "ID_SECUNDARIO", length = 50)
	private String id_secundario;
	
	/**
	 * Not a column; it builds the storage key from the kind and nm_arquivo. getImagem builds its
	 * key from the id instead.
	 */
	@Transient
	public String getNameStorage() {
		return AnexoUtil.getNameStorage(fl_documento, nm_arquivo);
	}

	public Long getId_arquivo_documento() {
		return id_arquivo_documento;
	}

	public void setId_arquivo_documento(Long id_arquivo_documento) {
		this.id_arquivo_documento = id_arquivo_documento;
	}

	public Long getId_documento() {
		return id_documento;
	}

	public void setId_documento(Long id_documento) {
		this.id_documento = id_documento;
	}

	public Long getId_documento_arquivo() {
		return id_documento_arquivo;
	}

	public void setId_documento_arquivo(Long id_documento_arquivo) {
		this.id_documento_arquivo = id_documento_arquivo;
	}

	public EnAnexo getFl_documento() {
		return fl_documento;
	}

	public void setFl_documento(EnAnexo fl_documento) {
		this.fl_documento = fl_documento;
	}

	public String getNm_arquivo() {
		return nm_arquivo;
	}

	public void setNm_arquivo(String nm_arquivo) {
		this.nm_arquivo = nm_arquivo;
	}

	public String getFl_arquivo() {
		return fl_arquivo;
	}

	public void setFl_arquivo(String fl_arquivo) {
		this.fl_arquivo = fl_arquivo;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public EnStatus getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatus fl_status) {
		this.fl_status = fl_status;
	}
	
	/**
	 * True only for status A; a null status gives false, because the comparison runs as
	 * A.equals(null).
	 */
	public boolean getFl_status_boolean() {
		return EnStatus.A.equals(this.getFl_status());
	}
	
	/**
	 * New-format kinds use the id alone. Other kinds use id, underscore, name, so id 42 with name
	 * contrato.pdf gives 42_contrato.pdf, and a null id there yields null_contrato.pdf through
	 * string concatenation. A null fl_documento throws NullPointerException.
	 */
	@Transient
	public String getNomeArquivo() {
		if(this.fl_documento.isNovoFormato()) {
			return this.getId_arquivo_documento().toString();		
		}else {
			return this.getId_arquivo_documento() + "_" + this.getNm_arquivo();
		}
	}

	public String getDs_md5() {
		return ds_md5;
	}

	public void setDs_md5(String ds_md5) {
		this.ds_md5 = ds_md5;
	}

	/**
	 * Builds the storage key from the kind and the id's text, then asks the BeeStorage singleton
	 * for a download URL in its bucketName.
	 */
	public String getImagem() {		
		return BeeStorage.getInstance().getUrlDownload(BeeStorage.bucketName, AnexoUtil.getNameStorage(this.fl_documento, this.id_arquivo_documento.toString()));
	}

	public String getId_secundario() {
		return id_secundario;
	}

	public void setId_secundario(String id_secundario) {
		this.id_secundario = id_secundario;
	}

	/**
	 * Prints only this class's fields, not those of TenantConta.
	 */
	public String toString() {
		return "ARQUIVO_DOCUMENTO(id_arquivo_documento=" + this.getId_arquivo_documento() + ", id_documento="
				+ this.getId_documento() + ", id_documento_arquivo=" + this.getId_documento_arquivo()
				+ ", fl_documento=" + this.getFl_documento() + ", nm_arquivo=" + this.getNm_arquivo()
				+ ", fl_arquivo=" + this.getFl_arquivo() + ", dt_cadastro=" + this.getDt_cadastro() + ", fl_status="
				+ this.getFl_status() + ", ds_md5=" + this.getDs_md5() + ", id_secundario=" + this.getId_secundario()
				+ ")";
	}

	/**
	 * Assigns every field directly, so passing null for dt_cadastro or fl_status replaces their
	 * defaults.
	 */
	public ARQUIVO_DOCUMENTO(Long id_arquivo_documento, Long id_documento, Long id_documento_arquivo,
			EnAnexo fl_documento, String nm_arquivo, String fl_arquivo, Date dt_cadastro, EnStatus fl_status,
			String ds_md5, String id_secundario) {
		this.id_arquivo_documento = id_arquivo_documento;
		this.id_documento = id_documento;
		this.id_documento_arquivo = id_documento_arquivo;
		this.fl_documento = fl_documento;
		this.nm_arquivo = nm_arquivo;
		this.fl_arquivo = fl_arquivo;
		this.dt_cadastro = dt_cadastro;
		this.fl_status = fl_status;
		this.ds_md5 = ds_md5;
		this.id_secundario = id_secundario;
	}

	/**
	 * JPA needs a no-arg constructor to build loaded rows; this one keeps the dt_cadastro and
	 * fl_status defaults.
	 */
	public ARQUIVO_DOCUMENTO() {
	}
	
	/**
	 * The canEqual call keeps equality symmetric with subclasses that override canEqual.
	 * super.equals then adds the inherited state. Every field is compared null-safely, including
	 * the generated id and dt_cadastro, so two unsaved copies are equal only if their creation
	 * times match to the millisecond.
	 */
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ARQUIVO_DOCUMENTO)) return false;
		ARQUIVO_DOCUMENTO other = (ARQUIVO_DOCUMENTO)o;
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		Object this$id_arquivo_documento = getId_arquivo_documento(), other$id_arquivo_documento = other.getId_arquivo_documento();
		if ((this$id_arquivo_documento == null) ? (other$id_arquivo_documento != null) : !this$id_arquivo_documento.equals(other$id_arquivo_documento)) return false;
		Object this$id_documento = getId_documento(), other$id_documento = other.getId_documento();
		if ((this$id_documento == null) ? (other$id_documento != null) : !this$id_documento.equals(other$id_documento)) return false;
		Object this$id_documento_arquivo = getId_documento_arquivo(), other$id_documento_arquivo = other.getId_documento_arquivo();
		if ((this$id_documento_arquivo == null) ? (other$id_documento_arquivo != null) : !this$id_documento_arquivo.equals(other$id_documento_arquivo)) return false;
		Object this$fl_documento = getFl_documento(), other$fl_documento = other.getFl_documento();
		if ((this$fl_documento == null) ? (other$fl_documento != null) : !this$fl_documento.equals(other$fl_documento)) return false;
		Object this$nm_arquivo = getNm_arquivo(), other$nm_arquivo = other.getNm_arquivo();
		if ((this$nm_arquivo == null) ? (other$nm_arquivo != null) : !this$nm_arquivo.equals(other$nm_arquivo)) return false;
		Object this$fl_arquivo = getFl_arquivo(), other$fl_arquivo = other.getFl_arquivo();
		if ((this$fl_arquivo == null) ? (other$fl_arquivo != null) : !this$fl_arquivo.equals(other$fl_arquivo)) return false;
		Object this$dt_cadastro = getDt_cadastro(), other$dt_cadastro = other.getDt_cadastro();
		if ((this$dt_cadastro == null) ? (other$dt_cadastro != null) : !this$dt_cadastro.equals(other$dt_cadastro)) return false;
		Object this$fl_status = getFl_status(), other$fl_status = other.getFl_status();
		if ((this$fl_status == null) ? (other$fl_status != null) : !this$fl_status.equals(other$fl_status)) return false;
		Object this$ds_md5 = getDs_md5(), other$ds_md5 = other.getDs_md5();
		if ((this$ds_md5 == null) ? (other$ds_md5 != null) : !this$ds_md5.equals(other$ds_md5)) return false;
		Object this$id_secundario = getId_secundario(), other$id_secundario = other.getId_secundario();
		return !((this$id_secundario == null) ? (other$id_secundario != null) : !this$id_secundario.equals(other$id_secundario));
	}

	/**
	 * Subclasses that add fields must override this so they are not equal to plain
	 * ARQUIVO_DOCUMENTO instances.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof ARQUIVO_DOCUMENTO;
	}
	
	/**
	 * Starts from super.hashCode, then folds in each field as result * 59 plus the field's hash,
	 * or 43 when it is null. With a super hash of 1 and a null id, the first step gives 1 * 59 +
	 * 43 = 102. It uses the same fields as equals, so equal objects hash alike.
	 */
	public int hashCode() {
		int PRIME = 59;
		int result = super.hashCode();
		Object $id_arquivo_documento = getId_arquivo_documento();
		result = result * 59 + (($id_arquivo_documento == null) ? 43 : $id_arquivo_documento.hashCode());
		Object $id_documento = getId_documento();
		result = result * 59 + (($id_documento == null) ? 43 : $id_documento.hashCode());
		Object $id_documento_arquivo = getId_documento_arquivo();
		result = result * 59 + (($id_documento_arquivo == null) ? 43 : $id_documento_arquivo.hashCode());
		Object $fl_documento = getFl_documento();
		result = result * 59 + (($fl_documento == null) ? 43 : $fl_documento.hashCode());
		Object $nm_arquivo = getNm_arquivo();
		result = result * 59 + (($nm_arquivo == null) ? 43 : $nm_arquivo.hashCode());
		Object $fl_arquivo = getFl_arquivo();
		result = result * 59 + (($fl_arquivo == null) ? 43 : $fl_arquivo.hashCode());
		Object $dt_cadastro = getDt_cadastro();
		result = result * 59 + (($dt_cadastro == null) ? 43 : $dt_cadastro.hashCode());
		Object $fl_status = getFl_status();
		result = result * 59 + (($fl_status == null) ? 43 : $fl_status.hashCode());
		Object $ds_md5 = getDs_md5();
		result = result * 59 + (($ds_md5 == null) ? 43 : $ds_md5.hashCode());
		Object $id_secundario = getId_secundario();
		return result * 59 + (($id_secundario == null) ? 43 : $id_secundario.hashCode());
	}
	
}
