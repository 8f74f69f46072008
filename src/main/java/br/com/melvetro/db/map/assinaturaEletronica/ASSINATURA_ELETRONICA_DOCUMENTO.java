/*
 * Maps a reference to a stored file sent for electronic signature. It holds the file's name, MIME
 * type, size and page count, a required folder, a status and type, an optional contract, and the
 * list of signers that this entity owns. Transient helpers sort the file into Word, PDF or image
 * by MIME type or extension, then build the HTML used to show it. getUrl calls getUrlInterno,
 * which sets urlCopy as a side effect, so getUrlCopy stays null until getUrl has run on the same
 * instance.
 */
package br.com.melvetro.db.map.assinaturaEletronica;

import br.com.melvetro.db.en.anexo.en.EnAnexo;
import br.com.melvetro.db.en.assinaturaEletronica.converter.AssinaturaStatusDocumentoConverter;
import br.com.melvetro.db.en.assinaturaEletronica.converter.AssinaturaTipoDocumentoConverter;
import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaStatusDocumento;
import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaTipoDocumento;
import br.com.melvetro.db.map.favo.CONTRATO;
import br.com.melvetro.db.map.tenant.TenantEmpresa;
import br.com.melvetro.lib.anexo.AnexoUtil;
import br.com.melvetro.lib.anexo.BeeStorage;
import br.com.melvetro.lib.log4j.BeeLog;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * classe para guardar uma referência do documento armazenado na central de armazenamento de
 * arquivos
 */
@Entity
@SequenceGenerator(name = "seq_assinatura_eletronica_documento_hibernate", sequenceName = "seq_assinatura_eletronica_documento", allocationSize = 1, initialValue = 1)
@Table(name = "ASSINATURA_ELETRONICA_DOCUMENTO")
public class ASSINATURA_ELETRONICA_DOCUMENTO extends TenantEmpresa implements Serializable {

	private static final long serialVersionUID = -1692489127736376982L;

	@Id
	@GeneratedValue(generator = "seq_assinatura_eletronica_documento_hibernate")
	@Column(name = "ID_ASSINATURA_ELETRONICA_DOCUMENTO")
	private Long id_assinatura_eletronica_documento;

	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "DS_ID", length = 300, nullable = true)
	private String ds_id;

	@Column(name = "NM_DOCUMENTO", length = 300, nullable = true)
	private String nm_documento;

	@Column(name = "DS_TIPO", length = 100, nullable = true)
	private String ds_tipo;

	@Column(name = "NR_TAMANHO", nullable = true)
	private Long nr_tamanho;

	@Column(name = "NR_PAGINAS", nullable = true)
	private Long nr_paginas;

	/**
	 * Required. Only REFRESH cascades, so the folder must already be persisted when this document
	 * is saved.
	 */
	@ManyToOne(optional = false, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "ID_ASSINATURA_ELETRONICA_DIRETORIO", nullable = false)
	private ASSINATURA_ELETRONICA_DIRETORIO diretorio;

	/**
	 * New documents start as ABERTO; the converter stores each status as one character.
	 */
	@Column(name = "FL_STATUS", length = 1, nullable = false)
	@Convert(converter = AssinaturaStatusDocumentoConverter.class)
	private EnAssinaturaStatusDocumento fl_status = EnAssinaturaStatusDocumento.ABERTO;

	/**
	 * New documents start as LOCAL; the converter stores each type as one character.
	 */
	@Column(name = "FL_TIPO", length = 1, nullable = false)
	@Convert(converter = AssinaturaTipoDocumentoConverter.class)
	private EnAssinaturaTipoDocumento fl_tipo = EnAssinaturaTipoDocumento.LOCAL;

	@Column(name = "ID_DOCUMENTO", nullable = true)
	private Long id_documento;

	/**
	 * The signer entity holds the foreign key through its documento field. Saving, merging or
	 * deleting this document cascades to its signers, and removing a signer from the list deletes
	 * its row on flush. SUBSELECT means the first access loads the signers of every document from
	 * the same query in one extra select, sorted by the signers' dt_cadastro ascending.
	 */
	@OneToMany(mappedBy = "documento", targetEntity = ASSINATURA_ELETRONICA_DOCUMENTO_SIGNATARIO.class,
			fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	@OrderBy("dt_cadastro")
	private List<ASSINATURA_ELETRONICA_DOCUMENTO_SIGNATARIO> signatarios;

	/**
	 * Persisting, merging, refreshing or detaching this document applies the same operation to its
	 * CONTRATO. Removing this document leaves the CONTRATO in place.
	 */
	@ManyToOne(optional = true, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH,
			CascadeType.DETACH })
	@JoinColumn(name = "ID_CONTRATO", nullable = true)
	private CONTRATO contrato;

	/**
	 * Not a column; only getUrlInterno assigns it.
	 */
	@Transient
	private String urlCopy;

	public Long getId_assinatura_eletronica_documento() {
		return id_assinatura_eletronica_documento;
	}

	public void setId_assinatura_eletronica_documento(Long id_assinatura_eletronica_documento) {
		this.id_assinatura_eletronica_documento = id_assinatura_eletronica_documento;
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

	public String getNm_documento() {
		return nm_documento;
	}

	public void setNm_documento(String nm_documento) {
		this.nm_documento = nm_documento;
	}

	public String getDs_tipo() {
		return ds_tipo;
	}

	public void setDs_tipo(String ds_tipo) {
		this.ds_tipo = ds_tipo;
	}

	public Long getNr_tamanho() {
		return nr_tamanho;
	}

	public void setNr_tamanho(Long nr_tamanho) {
		this.nr_tamanho = nr_tamanho;
	}

	public Long getNr_paginas() {
		return nr_paginas;
	}

	public void setNr_paginas(Long nr_paginas) {
		this.nr_paginas = nr_paginas;
	}

	public ASSINATURA_ELETRONICA_DIRETORIO getDiretorio() {
		return diretorio;
	}

	public void setDiretorio(ASSINATURA_ELETRONICA_DIRETORIO diretorio) {
		this.diretorio = diretorio;
	}

	public EnAssinaturaStatusDocumento getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnAssinaturaStatusDocumento fl_status) {
		this.fl_status = fl_status;
	}

	public EnAssinaturaTipoDocumento getFl_tipo() {
		return fl_tipo;
	}

	public void setFl_tipo(EnAssinaturaTipoDocumento fl_tipo) {
		this.fl_tipo = fl_tipo;
	}

	public Long getId_documento() {
		return id_documento;
	}

	public void setId_documento(Long id_documento) {
		this.id_documento = id_documento;
	}

	@java.beans.Transient
	public boolean isDoc() {
		// Matches either Word MIME type, or a doc or docx extension taken after the last dot. For
		// example, "contrato.final.docx" yields "docx". With no dot, lastIndexOf gives -1 and the
		// whole name is compared. The match is case-sensitive, so "X.DOCX" counts only through its
		// MIME type.
		return ds_tipo.equals("application/msword")
				|| ds_tipo.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
				|| "doc".equals(nm_documento.substring(nm_documento.lastIndexOf(".") + 1))
				|| "docx".equals(nm_documento.substring(nm_documento.lastIndexOf(".") + 1));
	}

	@java.beans.Transient
	public boolean isPdf() {
		return ds_tipo.equals("application/pdf");
	}

	@java.beans.Transient
	public boolean isImagem() {
		// Returns false unless both type and name are set. After that, only the image/png MIME
		// type or a lowercase png, gif, jpg or jpeg extension counts, so "foto.JPG" sent as
		// image/jpeg is not treated as an image.
		if (ds_tipo != null && nm_documento != null) {
			return ds_tipo.equals("image/png") || "png".equals(nm_documento.substring(nm_documento.lastIndexOf(".") + 1))
					|| "gif".equals(nm_documento.substring(nm_documento.lastIndexOf(".") + 1))
					|| "jpg".equals(nm_documento.substring(nm_documento.lastIndexOf(".") + 1))
					|| "jpeg".equals(nm_documento.substring(nm_documento.lastIndexOf(".") + 1));
		}
		return false;
	}

	@java.beans.Transient
	public String getUrl() {
		// Images become an img tag and every other file an iframe. In both cases src is the result
		// of getUrlInterno, escaped for a single-quoted attribute.
		if (isImagem()) {
			return "<img style='max-height: 100%; max-width:100%' src='" + escapeAtributoHtml(getUrlInterno()) + "'></img>";
		} else {
			return "<iframe style='border: none; width: 100%; height: 100%;' src='" + escapeAtributoHtml(getUrlInterno())
					+ "' frameborder='0' allowfullscreen='allowfullscreen'></iframe>";
		}
	}

	private static String escapeAtributoHtml(String valor) {
		if (valor == null) {
			return "";
		}
		// The ampersand is replaced first so the entities added by later replacements are not
		// escaped again; for example, a&b'c becomes a&amp;b&#39;c. A null value gives an empty
		// string.
		return valor.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&#39;");
	}

	@java.beans.Transient
	public String getUrlCopy() {
		return urlCopy;
	}

	@java.beans.Transient
	private String getUrlInterno() {
		String cUrl = "";
		if (ds_tipo != null && nm_documento != null) {
			// The storage key joins this entity's id and file name under the ASSINATURA_ELETRONICA
			// attachment type; id 42 and termo.pdf give "42/termo.pdf". Before the id is assigned,
			// string concatenation produces "null/termo.pdf".
			cUrl = BeeStorage.getInstance().getUrlDownload(BeeStorage.bucketName,
					AnexoUtil.getInstance().getNameStorage(EnAnexo.ASSINATURA_ELETRONICA,
							this.id_assinatura_eletronica_documento + "/" + nm_documento));
			// PDF and Word files get Google's document viewer URL, with the download URL
			// percent-encoded as its url parameter and embedded=true. This check runs before
			// isImagem.
			if (isPdf() || isDoc()) {
				try {
					urlCopy = "https://docs.google.com/gview?url=" + URLEncoder.encode(cUrl, "UTF-8")
							+ "&embedded=true";
					return urlCopy;
				} catch (UnsupportedEncodingException e) {
					// UTF-8 is always supported by the Java platform, so this path is not expected
					// to run. If it does, the error is logged and control falls through to the
					// fallback below.
					BeeLog.getLog().error("", e);
				}
			} else if (isImagem()) {
				urlCopy = cUrl;
				return urlCopy;
			}
		}
		// Reached when the type or name is null (cUrl stays empty) or when the file is neither
		// PDF, Word nor image. urlCopy keeps the plain URL, while the return value is a source
		// element carrying the MIME type.
		urlCopy = cUrl;
		return "<source src='" + cUrl + "' type='" + ds_tipo + "' />";
	}

	/**
	 * Because of orphanRemoval, Hibernate expects this same collection instance to be changed in
	 * place. Replacing it through setSignatarios on a managed document makes the next flush fail.
	 */
	public List<ASSINATURA_ELETRONICA_DOCUMENTO_SIGNATARIO> getSignatarios() {
		return signatarios;
	}

	public void setSignatarios(List<ASSINATURA_ELETRONICA_DOCUMENTO_SIGNATARIO> signatarios) {
		this.signatarios = signatarios;
	}

	public CONTRATO getContrato() {
		return contrato;
	}

	public void setContrato(CONTRATO contrato) {
		this.contrato = contrato;
	}
}
