/*
 * JPA entity for one node of a knowledge tree. A node is a directory, an uploaded file or a text
 * entry, and each node points to its parent through itemPai. Besides the persisted columns, it
 * builds display data from fl_tipo, ds_tipo_arquivo and ds_nome_arquivo. The is* predicates
 * classify a file by MIME type or extension. getUrlInterno turns that classification into a
 * storage URL, a document-viewer URL or a source tag, and getUrl and getImagemMiniatura wrap the
 * result in HTML. getFormato, getImagemIcone and getIconeDiretorio pick icon URLs. urlCopy is
 * shared state: only getUrlInterno writes it, so getUrlCopy is meaningful only after one of the
 * rendering methods has run.
 */
package br.com.melvetro.db.map.conhecimento;

import br.com.melvetro.db.en.anexo.en.EnAnexo;
import br.com.melvetro.db.en.conhecimento.converter.TipoItemConhecimentoConverter;
import br.com.melvetro.db.en.conhecimento.converter.VisualizacaoItemConhecimentoConverter;
import br.com.melvetro.db.en.conhecimento.en.EnTipoItemConhecimento;
import br.com.melvetro.db.en.conhecimento.en.EnVisualizacaoItemConhecimento;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;
import br.com.melvetro.lib.anexo.AnexoUtil;
import br.com.melvetro.lib.anexo.BeeStorage;
import br.com.melvetro.lib.log4j.BeeLog;
import br.com.melvetro.lib.seg.MD5;
import br.com.melvetro.lib.util.date.DateUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;

@Entity
@SequenceGenerator(name = "seq_conhecimento_item_hibernate", sequenceName = "seq_conhecimento_item", allocationSize = 1, initialValue = 1)
@Table(name = "CONHECIMENTO_ITEM")
public class CONHECIMENTO_ITEM extends TenantConta implements Serializable {

	private static final long serialVersionUID = 8266992009216640127L;

	@Id
	@GeneratedValue(generator = "seq_conhecimento_item_hibernate")
	@Column(name = "ID_CONHECIMENTO_ITEM")
	private Long id_conhecimento_item;

	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "DT_ALTERACAO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_alteracao = Calendar.getInstance().getTime();

	/**
	 * REFRESH cascades, so refreshing this item also reloads the linked knowledge record, parent
	 * and user; saves and deletes do not cascade upward.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_CONHECIMENTO", nullable = true)
	private CONHECIMENTO conhecimento;

	/**
	 * Null marks a top-level node; getIconeDiretorio and getTooltip both branch on this.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_CONHECIMENTO_ITEM_PAI", nullable = true)
	private CONHECIMENTO_ITEM itemPai;

	@Column(name = "NR_ORDEM", nullable = true)
	private Long nr_ordem;

	@Column(name = "NR_SIZE", nullable = true)
	private Long nr_size;

	/**
	 * Dotted hierarchical code read by getLevel; it must be non-null when the level is requested.
	 */
	@Column(name = "DS_IDENTIFICACAO", length = 100, nullable = true)
	private String ds_identificacao;

	@Column(name = "DS_TITULO", length = 200, nullable = false)
	private String ds_titulo;

	@Column(name = "DS_TAGS", length = 600, nullable = true)
	private String ds_tags;

	@Column(name = "FL_TIPO", length = 1, nullable = false)
	@Convert(converter = TipoItemConhecimentoConverter.class)
	private EnTipoItemConhecimento fl_tipo = EnTipoItemConhecimento.DIRETORIO;

	@Column(name = "DS_NOME_ARQUIVO", length = 200, nullable = true)
	private String ds_nome_arquivo;

	@Column(name = "DS_TIPO_ARQUIVO", length = 100, nullable = true)
	private String ds_tipo_arquivo;

	@Column(name = "DS_LINK", length = 200, nullable = true)
	private String ds_link;

	@Column(name = "FL_VISUALIZACAO", length = 1, nullable = false)
	@Convert(converter = VisualizacaoItemConhecimentoConverter.class)
	private EnVisualizacaoItemConhecimento fl_visualizacao = EnVisualizacaoItemConhecimento.PUBLICO;

	@Column(name = "DS_TEXTO", nullable = true, columnDefinition = "text")
	private String ds_texto;

	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = true)
	private USUARIO usuario;

	@Column(name = "FL_BANNER", length = 1, nullable = false,  columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_banner = EnSimNao.NAO;

	@Column(name = "FL_PESSOAL", length = 1, nullable = false,  columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_pessoal = EnSimNao.NAO;

	@Column(name = "FL_PERMISSAO_CLIENTE_VISUALIZAR", length = 1, nullable = false,  columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_permissao_cliente_visualizar = EnSimNao.NAO;
	
	/**
	 * SUBSELECT loads the reading lists of all loaded items in one extra query; deleting the item
	 * or dropping an entry from the list deletes the reading rows.
	 */
	@OneToMany(mappedBy = "item", targetEntity = CONHECIMENTO_ITEM_VISUALIZACAO.class, fetch = FetchType.LAZY, cascade = CascadeType.REMOVE, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	private List<CONHECIMENTO_ITEM_VISUALIZACAO> leituras;

	/**
	 * Children of this node; because REMOVE cascades and orphans are removed, deleting a node
	 * deletes its whole subtree recursively.
	 */
	@OneToMany(mappedBy = "itemPai", targetEntity = CONHECIMENTO_ITEM.class, fetch = FetchType.LAZY, cascade = CascadeType.REMOVE, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	private List<CONHECIMENTO_ITEM> itens;

	/**
	 * Read-only value computed by the database at load time: a comma-separated list of
	 * ARQUIVO_DOCUMENTO ids whose fl_documento is 'CNG' and whose id_documento equals this item's
	 * id. It is hidden from JSON and exposed only through getImageGaleria.
	 */
	@JsonIgnore
	@Formula("(select string_agg(ar.id_arquivo_documento::varchar, ',') from ARQUIVO_DOCUMENTO ar " + "where ar.fl_documento = 'CNG' and ar.id_documento = id_conhecimento_item)")
	private String imageGaleria;

	public CONHECIMENTO_ITEM() {
		super();
	}

	/**
	 * Builds an instance with only the id set, with all other fields at their defaults.
	 */
	public CONHECIMENTO_ITEM(Long id_conhecimento_item) {
		super();
		this.id_conhecimento_item = id_conhecimento_item;
	}

	public Long getId_conhecimento_item() {
		return id_conhecimento_item;
	}

	public void setId_conhecimento_item(Long id_conhecimento_item) {
		this.id_conhecimento_item = id_conhecimento_item;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public CONHECIMENTO getConhecimento() {
		return conhecimento;
	}

	public void setConhecimento(CONHECIMENTO conhecimento) {
		this.conhecimento = conhecimento;
	}

	public CONHECIMENTO_ITEM getItemPai() {
		return itemPai;
	}

	public void setItemPai(CONHECIMENTO_ITEM itemPai) {
		this.itemPai = itemPai;
	}

	public Long getNr_ordem() {
		return nr_ordem;
	}

	public void setNr_ordem(Long nr_ordem) {
		this.nr_ordem = nr_ordem;
	}

	public String getDs_titulo() {
		return ds_titulo;
	}

	public void setDs_titulo(String ds_titulo) {
		this.ds_titulo = ds_titulo;
	}

	public EnTipoItemConhecimento getFl_tipo() {
		return fl_tipo;
	}

	public void setFl_tipo(EnTipoItemConhecimento fl_tipo) {
		this.fl_tipo = fl_tipo;
	}

	public String getDs_nome_arquivo() {
		return ds_nome_arquivo;
	}

	public void setDs_nome_arquivo(String ds_nome_arquivo) {
		this.ds_nome_arquivo = ds_nome_arquivo;
	}

	public String getDs_tipo_arquivo() {
		return ds_tipo_arquivo;
	}

	public void setDs_tipo_arquivo(String ds_tipo_arquivo) {
		this.ds_tipo_arquivo = ds_tipo_arquivo;
	}

	public String getDs_link() {
		return ds_link;
	}

	public void setDs_link(String ds_link) {
		this.ds_link = ds_link;
	}

	public EnVisualizacaoItemConhecimento getFl_visualizacao() {
		return fl_visualizacao;
	}

	public void setFl_visualizacao(EnVisualizacaoItemConhecimento fl_visualizacao) {
		this.fl_visualizacao = fl_visualizacao;
	}

	public String getDs_texto() {
		return ds_texto;
	}

	public void setDs_texto(String ds_texto) {
		this.ds_texto = ds_texto;
	}

	@java.beans.Transient
	public int getLevel() {
		String identificacao = ds_identificacao;
		String findStr = ".";
		int lastIndex = 0;
		int count = 0;

		while (lastIndex != -1) {
			lastIndex = identificacao.indexOf(findStr, lastIndex);
			if (lastIndex != -1) {
				count++;
				lastIndex += findStr.length();
			}
		}
		return count+1;
	}

	@java.beans.Transient
	private boolean isVideo() {
		return EnTipoItemConhecimento.ARQUIVO.equals(fl_tipo) && ("video/mp4".equals(ds_tipo_arquivo) || "video/ogg".equals(ds_tipo_arquivo) || "video/webm".equals(ds_tipo_arquivo));
	}

	@java.beans.Transient
	private boolean isAudio() {
		return EnTipoItemConhecimento.ARQUIVO.equals(fl_tipo) && ("audio/mpeg".equals(ds_tipo_arquivo) || "audio/ogg".equals(ds_tipo_arquivo) || "audio/wav".equals(ds_tipo_arquivo));
	}

	@java.beans.Transient
	public boolean isDoc() {
		return EnTipoItemConhecimento.ARQUIVO.equals(fl_tipo) && (ds_tipo_arquivo.equals("application/msword") || ds_tipo_arquivo.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document") ||
				"doc".equals(ds_nome_arquivo.substring(ds_nome_arquivo.lastIndexOf(".") + 1)) ||
				"docx".equals(ds_nome_arquivo.substring(ds_nome_arquivo.lastIndexOf(".") + 1)));
	}

	@java.beans.Transient
	public boolean isXls() {
		return EnTipoItemConhecimento.ARQUIVO.equals(fl_tipo) && (ds_tipo_arquivo.equals("application/vnd.ms-excel") || ds_tipo_arquivo.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") ||
				"xls".equals(ds_nome_arquivo.substring(ds_nome_arquivo.lastIndexOf(".") + 1)) ||
				"xlsx".equals(ds_nome_arquivo.substring(ds_nome_arquivo.lastIndexOf(".") + 1)));
	}

	@java.beans.Transient
	public boolean isPdf() {
		return EnTipoItemConhecimento.ARQUIVO.equals(fl_tipo) && ds_tipo_arquivo.equals("application/pdf");
	}

	@java.beans.Transient
	private boolean isTxt() {
		return EnTipoItemConhecimento.ARQUIVO.equals(fl_tipo) && ("txt".equals(ds_nome_arquivo.substring(ds_nome_arquivo.lastIndexOf(".") + 1)));
	}

	@java.beans.Transient
	private boolean isSql() {
		return EnTipoItemConhecimento.ARQUIVO.equals(fl_tipo) && ("sql".equals(ds_nome_arquivo.substring(ds_nome_arquivo.lastIndexOf(".") + 1)));
	}

	@java.beans.Transient
	private boolean isBat() {
		return EnTipoItemConhecimento.ARQUIVO.equals(fl_tipo) && ("bat".equals(ds_nome_arquivo.substring(ds_nome_arquivo.lastIndexOf(".") + 1)));
	}

	@java.beans.Transient
	public boolean isImagem() {
		return EnTipoItemConhecimento.ARQUIVO.equals(fl_tipo) && (ds_tipo_arquivo.equals("image/png") || "png".equals(ds_nome_arquivo.substring(ds_nome_arquivo.lastIndexOf(".") + 1)) ||
				"gif".equals(ds_nome_arquivo.substring(ds_nome_arquivo.lastIndexOf(".") + 1)) ||
				"jpg".equals(ds_nome_arquivo.substring(ds_nome_arquivo.lastIndexOf(".") + 1)) ||
				"jpeg".equals(ds_nome_arquivo.substring(ds_nome_arquivo.lastIndexOf(".") + 1)));
	}

	@java.beans.Transient
	public String getUrl(String texto) {
		if (isVideo()) {
			return "<video width='100%' height='100%' controls='controls' autoplay>" + getUrlInterno() + "</video>";
		} else if (isAudio()) {
			return "<audio controls='controls' autoplay style='margin-top: 8px;'>" + getUrlInterno() + "</audio>";
		} else if (isImagem()) {
			return "<img style='max-height: 100%; max-width:100%;' src='" + escapeAtributo(getUrlInterno()) + "'></img>";
		}
		else if (EnTipoItemConhecimento.TEXTO.equals(fl_tipo)) {
			return "<div style='background-color: #fff; text-align: left; padding: 20px; min-height: 100%;'>" + texto + "</div>";
		}
		return "<iframe style='border: none; width: 100%; height: 100%;' src='" + escapeAtributo(getUrlInterno()) + "' frameborder='0' allowfullscreen='allowfullscreen'></iframe>";
	}

	/**
	 * Replaces the five HTML-special characters so a value can sit inside a quoted attribute, for
	 * example a'b&c becomes a&#39;b&amp;c; null is passed through.
	 */
	private static String escapeAtributo(String valor) {
		if (valor == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(valor.length());
		for (char c : valor.toCharArray()) {
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Not persisted; it holds the plain URL chosen by the last getUrlInterno call and is reset to
	 * an empty string at the start of each call.
	 */
	@Transient
	private String urlCopy;

	@java.beans.Transient
	public String getUrlCopy() {
		return urlCopy;
	}

	@java.beans.Transient
	private String getUrlInterno() {
		urlCopy = "";
		if (EnTipoItemConhecimento.ARQUIVO.equals(fl_tipo) && id_conhecimento_item != null) {

			// Storage location is the file name under a folder named after the item id, so the id
			// must already exist.
			String cUrl = BeeStorage.URL_GOOGLE_STORAGE + AnexoUtil.getNameStorage(EnAnexo.CONHECIMENTO, id_conhecimento_item + "/" + ds_nome_arquivo);

			// Office, text, SQL and batch files go through the Google document viewer with the
			// storage URL percent-encoded as a query parameter; images return the bare URL.
			if (isPdf() || isDoc() || isXls() || isTxt() || isSql() || isBat()) {

				try {
					urlCopy = "https://docs.google.com/gview?url=" + URLEncoder.encode(cUrl, "UTF-8") + "&embedded=true";
					return urlCopy;
				} catch (UnsupportedEncodingException e) {
					BeeLog.getLog().error("", e);
				}
			} else if (isImagem()) {
				urlCopy = cUrl;
				return urlCopy;
			}
			// Everything else, in practice video, audio and unknown files, gets a source tag,
			// while urlCopy still holds the plain storage URL.
			urlCopy = cUrl;
			return "<source src='" + escapeAtributo(cUrl) + "' type='" + escapeAtributo(ds_tipo_arquivo) + "' />";
		} else {

			try {
				// For any type other than ARQUIVO every predicate is false, so ds_link is returned
				// as is; the viewer wrapping here only applies to a file item whose id is still
				// null.
				if (isPdf() || isDoc() || isXls() || isTxt() || isSql() || isBat()) {
					urlCopy = "https://docs.google.com/gview?url=" + URLEncoder.encode(ds_link, "UTF-8") + "&embedded=true";
					return urlCopy;
				}
			} catch (Exception e) {
				BeeLog.getLog().error("", e);
			}

			urlCopy = ds_link;
			return ds_link;
		}
	}

	@java.beans.Transient
	public boolean isFormatoDisponivel() {
		return getFormato() != null;
	}

	@java.beans.Transient
	public String getFormato() {
		if (EnTipoItemConhecimento.TEXTO.equals(fl_tipo)) {
			return BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/texto.png";
		}
		if (isVideo()) {
			return BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/logo_video.png";
		} else if (isPdf()) {
			return BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/pdf.png";
		} else if (isDoc()) {
			return BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/doc.png";
		} else if (isXls()) {
			return BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/xls.png";
		} else if (isAudio()) {
			return BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/logo_audio.png";
		} else if (isTxt()) {
			return BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/txt.png";
		} else if (isSql()) {
			return BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/sql.png";
		} else if (isBat()) {
			return BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/bat.png";
		} else if (isImagem()) {
			return BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/imagem.png";
		}
		return null;
	}

	@java.beans.Transient
	public String getImagemIcone() {
		String formato = getFormato();
		if (formato != null) {
			return formato;
		}
		return BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/logo_arquivo_desconhecido.png";
	}

	@java.beans.Transient
	public String getImagemMiniatura() {
		if (isVideo()) {
			return "<video preload='metadata' width='100%' height='100%'>" + getUrlInterno() + "</video>";
		}
		String caminho = "";
		if (isPdf() || isImagem()) {
			caminho = BeeStorage.URL_GOOGLE_STORAGE + AnexoUtil.getNameStorage(EnAnexo.CONHECIMENTO, id_conhecimento_item + "/" + getNomeMiniatura());
		} else {
			if (isAudio()) {
				caminho = BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/logo_audio.png";
			} else if (EnTipoItemConhecimento.TEXTO.equals(fl_tipo)) {
				caminho = BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/texto.png";
			} else if (isDoc()) {
				caminho = BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/doc.png";
			} else if (isXls()) {
				caminho = BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/xls.png";
			} else if (isTxt()) {
				caminho = BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/txt.png";
			} else if (isSql()) {
				caminho = BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/sql.png";
			} else if (isBat()) {
				caminho = BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/bat.png";
			} else {
				caminho = BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/logo_arquivo_desconhecido.png";
			}
		}
		return "<img style='max-height: 100%; max-width: 100%;' src='" + caminho + "' />";
	}

	@java.beans.Transient
	public String getNomeMiniatura() {
		try {
			return "mini_" + MD5.encript(id_conhecimento_item.toString()) + ".png";
		} catch (NoSuchAlgorithmException e) {
			BeeLog.getLog().error("", e);
		}
		return "mini.png";
	}

	@java.beans.Transient
	public String getUrlDownload() {
		if (EnTipoItemConhecimento.ARQUIVO.equals(fl_tipo)) {
			return BeeStorage.URL_GOOGLE_STORAGE + AnexoUtil.getNameStorage(EnAnexo.CONHECIMENTO, id_conhecimento_item + "/" + ds_nome_arquivo);
		}
		return "";
	}

	@java.beans.Transient
	public String getUrlImpressao() {
		if (isPdf() || isDoc() || isXls() || isTxt() || isSql() || isBat()) {
			try {
				return "https://docs.google.com/viewerng/viewer?url=" + URLEncoder.encode(getUrlDownload(), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				BeeLog.getLog().error("", e);
			}
		}
		return "";
	}

	public String getDs_identificacao() {
		return ds_identificacao;
	}

	public void setDs_identificacao(String ds_identificacao) {
		this.ds_identificacao = ds_identificacao;
	}

	public List<CONHECIMENTO_ITEM> getItens() {
		return itens;
	}

	public Date getDt_alteracao() {
		return dt_alteracao;
	}

	public void setDt_alteracao(Date dt_alteracao) {
		this.dt_alteracao = dt_alteracao;
	}

	@java.beans.Transient
	public String getIconeDiretorio() {
		if (new Long(-1L).equals(id_conhecimento_item)) {
			return BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/favorito.png";
		}
		if (itemPai != null && !isfl_banner_boolean()) {
			return BeeStorage.URL_GOOGLE_STORAGE + "publico/img/conhecimento/diretorio.png";
		} else {
			return BeeStorage.URL_GOOGLE_STORAGE + AnexoUtil.getNameStorage(EnAnexo.CONHECIMENTO, getNomeImagemDiretorioRaiz());
		}
	}

	public String getNomeImagemDiretorioRaiz() {
		// For id 42 this yields "42/dir42dir.nexus"; a null id produces the text "null" in both
		// places.
		return id_conhecimento_item + "/dir" + id_conhecimento_item + "dir.nexus";
	}

	/**
	 * Not persisted; callers set it per user after loading, and it defaults to false.
	 */
	@Transient
	private boolean favorito;

	@java.beans.Transient
	public boolean isFavorito() {
		return favorito;
	}

	@java.beans.Transient
	public void setFavorito(boolean favorito) {
		this.favorito = favorito;
	}

	public String getDs_tags() {
		return ds_tags;
	}

	public void setDs_tags(String ds_tags) {
		this.ds_tags = ds_tags;
	}

	public Long getNr_size() {
		return nr_size;
	}

	public void setNr_size(Long nr_size) {
		this.nr_size = nr_size;
	}

	public String getDt_cadastro_formatado() {
		return DateUtils.getDataHoraFormatada(dt_cadastro);
	}

	@java.beans.Transient
	public String getNr_size_formatado() {
		if (nr_size != null) {
			return AnexoUtil.getInstance().getTamanhoArquivo(nr_size);
		}
		return "";
	}

	@java.beans.Transient
	public String getTooltip() {
		String tooltip = getDs_titulo();
		CONHECIMENTO_ITEM itemPai = this.itemPai;
		while (itemPai != null) {
			tooltip = itemPai.getDs_titulo() + " > " + tooltip;
			itemPai = itemPai.getItemPai();
		}

		return tooltip;
	}

	public USUARIO getUsuario() {
		return usuario;
	}

	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}

	public EnSimNao getFl_pessoal() {
		return fl_pessoal;
	}

	public void setFl_pessoal(EnSimNao fl_pessoal) {
		this.fl_pessoal = fl_pessoal;
	}

	public EnSimNao getFl_permissao_cliente_visualizar() {
		return fl_permissao_cliente_visualizar;
	}

	public void setFl_permissao_cliente_visualizar(EnSimNao fl_permissao_cliente_visualizar) {
		this.fl_permissao_cliente_visualizar = fl_permissao_cliente_visualizar;
	}

	/**
	 * Any value other than SIM, including null, reads as false.
	 */
	public boolean isfl_banner_boolean() {
		return EnSimNao.SIM.equals(fl_banner);
	}

	/**
	 * Stores the boolean back as SIM or NAO, so fl_banner is never left null through this setter.
	 */
	public void setfl_banner_boolean(boolean fl_banner_boolean) {
		this.fl_banner = fl_banner_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public List<String> getImageGaleria() {
		// Turns the comma-separated ids computed by the formula into links through AnexoUtil for
		// the gallery attachment kind.
		return AnexoUtil.getLinkImage(imageGaleria, EnAnexo.CONHECIMENTO_GALERIA);
	}
}
