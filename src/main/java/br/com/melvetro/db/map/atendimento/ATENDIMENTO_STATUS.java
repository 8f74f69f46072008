package br.com.melvetro.db.map.atendimento;

import br.com.melvetro.db.en.atendimento.converter.TipoAtendimentoConverter;
import br.com.melvetro.db.en.atendimento.en.EnTipoAtendimento;
import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.empresa.EMPRESA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;
import br.com.melvetro.lib.log4j.BeeLog;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * The Class ATENDIMENTO_STATUS.
 *
 */
@Entity
@SequenceGenerator(
        name = "seq_atendimento_status_hibernate",
        sequenceName = "seq_atendimento_status",
        allocationSize = 1,
        initialValue = 1)

@Table(name = "ATENDIMENTO_STATUS")
public class ATENDIMENTO_STATUS extends TenantConta implements Serializable, IHistoricoAtendimento, IChaveConta {

    /**
     * Constructor
     */
    public ATENDIMENTO_STATUS() {
      // Only this constructor creates the two lists. getListStatusDestino iterates
      // listStatusDestino without a null check, so it relies on that list existing. empresa still
      // starts null.
      listStatusDestino = new ArrayList<ATENDIMENTO_STATUS>();
      listUsuariosNotificacao = new ArrayList<USUARIO>();
    }
    
    /**
     * Instantiates a new atendimento status.
     */
    public ATENDIMENTO_STATUS(Long pId) {
       // Field initializers still run here: registration time is now, active is SIM and the flags
       // are NAO. Both lists stay null, so call setListStatusDestino before getListStatusDestino
       // on an instance built this way.
       id_atendimento_status = pId;
    }

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -1295782829179799449L;

    /** The id atendimento status. */
    @Id
    @GeneratedValue(generator = "seq_atendimento_status_hibernate")
    @Column(name = "ID_ATENDIMENTO_STATUS")
    private Long id_atendimento_status;

    /** The ds descricao. */
    @Column(name = "DS_DESCRICAO", length = 50, nullable = false)
    private String ds_descricao;
    
    /** The ds descricao cliente. */
    @Column(name = "DS_DESCRICAO_CLIENTE", length = 50, nullable = true)
    private String ds_descricao_cliente; 

    /** The dt cadastro. */
    @Column(name = "DT_CADASTRO", nullable = false)
    private Date dt_cadastro = Calendar.getInstance().getTime();

    /** The fl ativo. */
    @Column(name = "FL_ATIVO", length = 1, nullable = false)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_ativo = EnSimNao.SIM;
    
    /** The fl tipo atendimento. */
    @Column(name = "FL_TIPO_ATENDIMENTO", length = 1, nullable = false)
    @Convert(converter = TipoAtendimentoConverter.class)
    private EnTipoAtendimento fl_tipo_atendimento;  
    
    /** The fl padrao cliente. */
    @Column(name = "FL_PADRAO_CLIENTE", length = 1, nullable = true)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_padrao_cliente = EnSimNao.NAO;
    
    /** The id mysuite. */
    @Column(name = "ID_MYSUITE", nullable = true)
    private Long id_mysuite;
    
    /** The ds notificacao ticket. */
    @Column(name = "DS_NOTIFICACAO_TICKET", nullable = true, columnDefinition="text")
    private String ds_notificacao_ticket;
    
    /** The status ticket. */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_STATUS_TICKET", nullable = true)
    private ATENDIMENTO_STATUS statusTicket;
    
    /** The nr prazo dias. */
    @Column(name = "NR_PRAZO_DIAS", nullable = true)
    private Long nr_prazo_dias;
        
    /** The nr prazo horas. */
	@Column(name = "NR_PRAZO_HORAS", nullable = true)	
	private Long nr_prazo_horas;    
	
	/** The fl prazo notificar operador. */
	@Column(name = "FL_PRAZO_NOTIFICAR_OPERADOR", length = 1, nullable = true)
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_prazo_notificar_operador = EnSimNao.NAO;
    
    /** The mensagem. */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_ATENDIMENTO_MENSAGEM_PADRAO", nullable = true)
    private ATENDIMENTO_MENSAGEM_PADRAO mensagem;    
    
    /** The ds cor. */
    @Column(name = "DS_COR", length = 20, nullable = true)
    private String ds_cor;
    
    /** The fl notificacao solicitante. */
    @Column(name = "FL_NOTIFICACAO_SOLICITANTE", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_notificacao_solicitante = EnSimNao.NAO;
    
    /** The fl marcar envia email. */
    @Column(name = "FL_MARCAR_ENVIA_EMAIL", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_marcar_envia_email = EnSimNao.NAO;
    
    /** The fl notificar responsavel prazo leitura. */
    @Column(name = "FL_NOTIFICAR_RESPONSAVEL_PRAZO_LEITURA", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_notificar_responsavel_prazo_leitura = EnSimNao.NAO;
    
    /** The fl tipo atendimento vinculado. */
    @Column(name = "FL_TIPO_ATENDIMENTO_VINCULADO", length = 1, nullable = true)
    @Convert(converter = TipoAtendimentoConverter.class)
    private EnTipoAtendimento fl_tipo_atendimento_vinculado; 
    
    /** The status atendimento vinculado. */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_STATUS_ATENDIMENTO_VINCULADO", nullable = true)
    private ATENDIMENTO_STATUS statusAtendimentoVinculado;
    
    /** The usuario atendimento vinculado. */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_USUARIO_ATENDIMENTO_VINCULADO", nullable = true)
    private USUARIO usuarioAtendimentoVinculado;
    
    /** The list status destino. */
    @ManyToMany(fetch = FetchType.LAZY,  cascade = CascadeType.REFRESH)
    @Fetch(FetchMode.SUBSELECT) 
    @JoinTable(name="ATENDIMENTO_STATUS_DESTINO",
       joinColumns=@JoinColumn(name="ID_ATENDIMENTO_STATUS_ORIGEM"),
       inverseJoinColumns=@JoinColumn(name="ID_ATENDIMENTO_STATUS_DESTINO")
    )
    private List<ATENDIMENTO_STATUS> listStatusDestino; 
    
    /** The list usuarios notificacao. */
    @ManyToMany(fetch = FetchType.LAZY,  cascade = CascadeType.REFRESH)
    @Fetch(FetchMode.SUBSELECT) 
    @JoinTable(name="ATENDIMENTO_STATUS_NOTIFICACAO",
       joinColumns=@JoinColumn(name="ID_ATENDIMENTO_STATUS"),
       inverseJoinColumns=@JoinColumn(name="ID_USUARIO")
    )
    private List<USUARIO> listUsuariosNotificacao;
    
    /** The empresa. */
    @ManyToMany(fetch = FetchType.LAZY,  cascade = CascadeType.ALL)
    @Fetch(FetchMode.SUBSELECT) 
    @JoinTable(name="ATENDIMENTO_STATUS_EMPRESA",
       joinColumns=@JoinColumn(name="ID_ATENDIMENTO_STATUS"),
       inverseJoinColumns=@JoinColumn(name="ID_EMPRESA")
    )
    private List<EMPRESA> empresa;
    
    /** The id pk. */
    @Column(name = "ID_PK")	
	private Long id_pk;
    
    /**
     * Get the id atendimento status.
     *
     * @return the id_atendimento_status
     */
    public Long getId_atendimento_status() {
        // Null on a new instance unless set explicitly. On insert Hibernate draws it from
        // seq_atendimento_status, one value per row because allocationSize is 1.
        return id_atendimento_status;
    }

    /**
     * Set the id atendimento status.
     *
     * @param id_atendimento_status the id_atendimento_status to set
     */
    public void setId_atendimento_status(Long id_atendimento_status) {
        this.id_atendimento_status = id_atendimento_status;
    }

    /**
     * Get the ds descricao.
     *
     * @return the ds_descricao
     */
    public String getDs_descricao() {
        return ds_descricao;
    }

    /**
     * Set the ds descricao.
     *
     * @param ds_descricao the ds_descricao to set
     */
    public void setDs_descricao(String ds_descricao) {
        this.ds_descricao = ds_descricao;
    }

    /**
     * Get the dt cadastro.
     *
     * @return the dt_cadastro
     */
    public Date getDt_cadastro() {
        return dt_cadastro;
    }

    /**
     * Set the dt cadastro.
     *
     * @param dt_cadastro the dt_cadastro to set
     */
    public void setDt_cadastro(Date dt_cadastro) {
        this.dt_cadastro = dt_cadastro;
    }

    /**
     * Get the fl ativo.
     *
     * @return the fl_ativo
     */
    public EnSimNao getFl_ativo() {
        return fl_ativo;
    }

    /**
     * Set the fl ativo.
     *
     * @param fl_ativo the fl_ativo to set
     */
    public void setFl_ativo(EnSimNao fl_ativo) {
        this.fl_ativo = fl_ativo;
    }
    
    /**
     * Get the fl tipo atendimento.
     *
     * @return the fl tipo atendimento
     */
    public EnTipoAtendimento getFl_tipo_atendimento() {
		return fl_tipo_atendimento;
	}

	/**
	 * Set the fl tipo atendimento.
	 *
	 * @param fl_tipo_atendimento the new fl tipo atendimento
	 */
	public void setFl_tipo_atendimento(EnTipoAtendimento fl_tipo_atendimento) {
		this.fl_tipo_atendimento = fl_tipo_atendimento;
	}

	/**
     * Get the fl ativo as boolean.
     *
     * @return true, if fl ativo is SIM
     */
    public boolean isFl_ativo_boolean() {
        // A null fl_ativo yields false rather than an exception. The other boolean getters below
        // follow the same rule.
        return EnSimNao.SIM.equals(this.fl_ativo);
    }

    /**
     * Set the fl ativo from a boolean.
     *
     * @param fl_ativo_boolean the new fl ativo boolean
     */
    public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
        this.fl_ativo = (fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO);
    }
    
    /**
     * Is fl prazo notificar operador as boolean.
     *
     * @return the fl prazo notificar operador boolean
     */
	public boolean isFl_prazo_notificar_operador_boolean() {
        return EnSimNao.SIM.equals(this.fl_prazo_notificar_operador);
    }

    /**
	 * Set the prazo notificar operador from a boolean.
	 *
	 * @param pFl_prazo_notificar_operador_boolean the new fl prazo notificar operador boolean
	 */
	public void setFl_prazo_notificar_operador_boolean(boolean pFl_prazo_notificar_operador_boolean) {
		this.fl_prazo_notificar_operador = (pFl_prazo_notificar_operador_boolean ? EnSimNao.SIM : EnSimNao.NAO);
	}
	
	/* (non-Javadoc)
     * @see br.com.melvetro.db.map.atendimento.IHistoricoAtendimento#getValorHistorico()
     */
    @Override
    public String getValorHistorico() {
        // The value recorded through IHistoricoAtendimento is the description, not the id.
        return this.ds_descricao;
    }

	/**
	 * Get the fl padrao cliente.
	 * @return the fl padrao cliente
	 */
	public EnSimNao getFl_padrao_cliente() {
		// The column is nullable, so a loaded row can give null despite the NAO default.
		return fl_padrao_cliente;
	}

	/**
	 * Set the fl padrao cliente.
	 * @param fl_padrao_cliente the new fl padrao cliente
	 */
	public void setFl_padrao_cliente(EnSimNao fl_padrao_cliente) {
		this.fl_padrao_cliente = fl_padrao_cliente;
	}

	/**
	 * Get the id mysuite.
	 * @return the id_mysuite
	 */
	public Long getId_mysuite() {
		return id_mysuite;
	}

	/**
	 * Set the id mysuite.
	 * @param id_mysuite the id_mysuite to set
	 */
	public void setId_mysuite(Long id_mysuite) {
		this.id_mysuite = id_mysuite;
	}

	/**
     * Get the ds_notificacao_ticket.
     * 
     * @return the ds_notificacao_ticket
     */
    public String getDs_notificacao_ticket() {
        return ds_notificacao_ticket;
    }

    /**
     * Set the ds_notificacao_ticket.
     * 
     * @param ds_notificacao_ticket the ds_notificacao_ticket to set
     */
    public void setDs_notificacao_ticket(String ds_notificacao_ticket) {
        this.ds_notificacao_ticket = ds_notificacao_ticket;
    }

    /**
     * Get the list status destino.
     *
     * @return the listStatusDestino
     */
    public List<ATENDIMENTO_STATUS> getListStatusDestino() {
        
        //Get only "ativos" status list
        List<ATENDIMENTO_STATUS> listStatusDestinoReturn = new ArrayList<ATENDIMENTO_STATUS>();
        // Builds a new list holding only destinations whose fl_ativo is SIM. An empty result means
        // none are active. Adding to or removing from the returned list does not change the mapped
        // association.
        for(int i = 0; i < this.listStatusDestino.size(); i++) {
            // Touching the lazy collection loads it, which needs an open session once the entity
            // is detached. With SUBSELECT the load also fills the same collection for every status
            // fetched by the originating query.
            if(this.listStatusDestino.get(i).isFl_ativo_boolean()) {
                listStatusDestinoReturn.add(this.listStatusDestino.get(i));
            }
        }
        
        return listStatusDestinoReturn;
    }

    /**
     * Set the list status destino.
     *
     * @param listStatusDestino the listStatusDestino to set
     */
    public void setListStatusDestino(List<ATENDIMENTO_STATUS> listStatusDestino) {
        // Replaces the whole mapped list, inactive destinations included. Passing back the
        // filtered list from getListStatusDestino removes the inactive ones from
        // ATENDIMENTO_STATUS_DESTINO when flushed.
        this.listStatusDestino = listStatusDestino;
    }
    
    /**
     * Get the list usuarios notificacao.
     *
     * @return the listUsuariosNotificacao
     */
    public List<USUARIO> getListUsuariosNotificacao() {
        // Unlike getListStatusDestino, this returns the mapped list itself, so changes to it are
        // written on flush while the entity is managed. Only REFRESH cascades to the listed
        // USUARIO entities, so persist, merge and remove of this status touch only the join rows.
        return listUsuariosNotificacao;
    }

    /**
     * Set the list usuarios notificacao.
     *
     * @param listUsuariosNotificacao the listUsuariosNotificacao to set
     */
    public void setListUsuariosNotificacao(List<USUARIO> listUsuariosNotificacao) {
        this.listUsuariosNotificacao = listUsuariosNotificacao;
    }

	/**
	 * Get the nr_prazo_dias.
	 * 
	 * @return the nr_prazo_dias
	 */
	public Long getNr_prazo_dias() {
		return nr_prazo_dias;
	}

	/**
	 * Set the nr_prazo_dias.
	 * 
	 * @param nr_prazo_dias the nr_prazo_dias to set
	 */
	public void setNr_prazo_dias(Long nr_prazo_dias) {
		this.nr_prazo_dias = nr_prazo_dias;
	}

	/**
	 * Get the nr_prazo_horas.
	 * 
	 * @return the nr_prazo_horas
	 */
	public Long getNr_prazo_horas() {
		return nr_prazo_horas;
	}

	/**
	 * Set the nr_prazo_horas.
	 * 
	 * @param pNr_prazo_horas the nr_prazo_horas to set
	 */
	public void setNr_prazo_horas(Long pNr_prazo_horas) {
		this.nr_prazo_horas = pNr_prazo_horas;
	}

	/**
	 * Get the dt prazo em horas.
	 * 
	 * @return the dt_prazo em horas
	 */
	@Transient 
	public Date getDt_prazo_horas() {
		if (this.nr_prazo_horas != null){
			try {
				// nr_prazo_horas holds total minutes, as written by setDt_prazo_horas.
				// SimpleDateFormat is lenient by default, so minutes above 59 carry into hours: 90
				// parses to 01:30 on the epoch day in the default time zone. Values of 1440 or
				// more roll into the following day.
				return new SimpleDateFormat("mm").parse((nr_prazo_horas).toString());
			} catch (ParseException e) {
				// A parse failure is only logged, and the method then returns null, the same as
				// for a null nr_prazo_horas.
				BeeLog.getLog().error("", e);
			}
		}
		return null;
	}

	/**
	 * Set the prazo em horas. Not mapped field
	 * 
	 * @param dt_prazo_horas the dt_prazo_horas to set as parse
	 */
	@Transient 
	public void setDt_prazo_horas(Date dt_prazo_horas) {
		if(dt_prazo_horas == null){
			this.nr_prazo_horas = null;
		}
		else{
			// Stores the time of day as total minutes, dropping the date, seconds and
			// milliseconds: 02:15 gives 2*60 + 15 = 135. The result always lies in 0 to 1439, so a
			// stored 1500 read through getDt_prazo_horas (next day, 01:00) and set back becomes
			// 60.
			Long minutos = 0L;
			// Uses the default time zone, the same one the getter parses in, so hours and minutes
			// match between the two methods.
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(dt_prazo_horas);
			minutos += (calendar.get(Calendar.HOUR_OF_DAY)*60);
			minutos += (calendar.get(Calendar.MINUTE));
	
			this.nr_prazo_horas = minutos;
		}
		
	}
	
	/**
	 * Get the statusTicket.
	 * 
	 * @return the statusTicket
	 */
	public ATENDIMENTO_STATUS getStatusTicket() {
		return statusTicket;
	}

	/**
	 * Set the statusTicket.
	 * 
	 * @param statusTicket the statusTicket to set
	 */
	public void setStatusTicket(ATENDIMENTO_STATUS statusTicket) {
		// Only REFRESH cascades to the referenced status, so it must already be persistent when
		// this entity is flushed.
		this.statusTicket = statusTicket;
	}
	
	/**
	 * Get the id_pk.
	 * 
	 * 
	 * @return the id_pk
	 */
	@Override
	public Long getId_pk() {
		// Overrides the inherited key accessor. The class never assigns id_pk, so its value comes
		// from the ID_PK column when the row is loaded.
		return id_pk;
	}

	/**
     * Get the mensagem.
     * 
     * @return the mensagem
     */
    public ATENDIMENTO_MENSAGEM_PADRAO getMensagem() {
        return mensagem;
    }

    /**
     * Set the mensagem.
     * 
     * @param mensagem the mensagem to set
     */
    public void setMensagem(ATENDIMENTO_MENSAGEM_PADRAO mensagem) {
        // Same REFRESH-only cascade as setStatusTicket: the message must already be persistent.
        this.mensagem = mensagem;
    }

	/**
	 * Get the ds_cor.
	 * 
	 * @return the ds_cor
	 */
	public String getDs_cor() {
		return ds_cor;
	}

	/**
	 * Set the ds_cor.
	 * 
	 * @param ds_cor the ds_cor to set
	 */
	public void setDs_cor(String ds_cor) {
		this.ds_cor = ds_cor;
	}

	/**
	 * Get the statusAtendimentoVinculado.
	 * 
	 * @return the statusAtendimentoVinculado
	 */
	public ATENDIMENTO_STATUS getStatusAtendimentoVinculado() {
		return statusAtendimentoVinculado;
	}

	/**
	 * Set the statusAtendimentoVinculado.
	 * 
	 * @param statusAtendimentoVinculado the statusAtendimentoVinculado to set
	 */
	public void setStatusAtendimentoVinculado(ATENDIMENTO_STATUS statusAtendimentoVinculado) {
		// Same REFRESH-only cascade as setStatusTicket.
		this.statusAtendimentoVinculado = statusAtendimentoVinculado;
	}

	/**
	 * Get the usuarioAtendimentoVinculado.
	 * 
	 * @return the usuarioAtendimentoVinculado
	 */
	public USUARIO getUsuarioAtendimentoVinculado() {
		return usuarioAtendimentoVinculado;
	}

	/**
	 * Set the usuarioAtendimentoVinculado.
	 * 
	 * @param usuarioAtendimentoVinculado the usuarioAtendimentoVinculado to set
	 */
	public void setUsuarioAtendimentoVinculado(USUARIO usuarioAtendimentoVinculado) {
		// Same REFRESH-only cascade: the user must already be persistent.
		this.usuarioAtendimentoVinculado = usuarioAtendimentoVinculado;
	}

	/**
	 * Get the fl_tipo_atendimento_vinculado.
	 * 
	 * @return the fl_tipo_atendimento_vinculado
	 */
	public EnTipoAtendimento getFl_tipo_atendimento_vinculado() {
		return fl_tipo_atendimento_vinculado;
	}

	/**
	 * Set the fl_tipo_atendimento_vinculado.
	 * 
	 * @param fl_tipo_atendimento_vinculado the fl_tipo_atendimento_vinculado to set
	 */
	public void setFl_tipo_atendimento_vinculado(EnTipoAtendimento fl_tipo_atendimento_vinculado) {
		this.fl_tipo_atendimento_vinculado = fl_tipo_atendimento_vinculado;
	}

	/**
	 * Get the ds_descricao_cliente.
	 * 
	 * @return the ds_descricao_cliente
	 */
	public String getDs_descricao_cliente() {
		return ds_descricao_cliente;
	}

	/**
	 * Set the ds_descricao_cliente.
	 * 
	 * @param ds_descricao_cliente the ds_descricao_cliente to set
	 */
    public void setDs_descricao_cliente(String ds_descricao_cliente) {
        this.ds_descricao_cliente = ds_descricao_cliente;
    }

    /**
     * Get the fl_notificacao_solicitante.
     *
     * @return the fl_notificacao_solicitante
     */
    public EnSimNao getFl_notificacao_solicitante() {
        return fl_notificacao_solicitante;
    }

    /**
     * Set the fl_notificacao_solicitante.
     *
     * @param fl_notificacao_solicitante the fl_notificacao_solicitante to set
     */
    public void setFl_notificacao_solicitante(EnSimNao fl_notificacao_solicitante) {
        this.fl_notificacao_solicitante = fl_notificacao_solicitante;
    }

    /**
     * Is fl_notificacao_solicitante.
     *
     * @return true, if is fl_notificacao_solicitante
     */
    public boolean isFl_notificacao_solicitante_boolean() {
        return EnSimNao.SIM.equals(this.fl_notificacao_solicitante);
    }

    /**
     * Set the fl_notificacao_solicitante_boolean.
     *
     * @param fl_notificacao_solicitante_boolean the new fl_notificacao_solicitante_boolean
     */
    public void setFl_notificacao_solicitante_boolean(boolean fl_notificacao_solicitante_boolean) {
        this.fl_notificacao_solicitante = (fl_notificacao_solicitante_boolean ? EnSimNao.SIM : EnSimNao.NAO);
    }

    /**
     * Get the fl_marcar_envia_email.
     *
     * @return the fl_marcar_envia_email
     */
    public EnSimNao getFl_marcar_envia_email() {
        return fl_marcar_envia_email;
    }

    /**
     * Set the fl_marcar_envia_email.
     *
     * @param fl_marcar_envia_email the fl_marcar_envia_email to set
     */
    public void setFl_marcar_envia_email(EnSimNao fl_marcar_envia_email) {
        this.fl_marcar_envia_email = fl_marcar_envia_email;
    }

    /**
     * Is fl_marcar_envia_email.
     *
     * @return true, if is fl_marcar_envia_email
     */
    public boolean isFl_marcar_envia_email_boolean() {
        return EnSimNao.SIM.equals(this.fl_marcar_envia_email);
    }

    /**
     * Set the fl_marcar_envia_email_boolean.
     *
     * @param fl_marcar_envia_email_boolean the new fl_marcar_envia_email_boolean
     */
    public void setFl_marcar_envia_email_boolean(boolean fl_marcar_envia_email_boolean) {
        this.fl_marcar_envia_email = (fl_marcar_envia_email_boolean ? EnSimNao.SIM : EnSimNao.NAO);
    }

	/**
	 * Get the fl_notificar_responsavel_prazo_leitura.
	 *
	 * @return the fl_notificar_responsavel_prazo_leitura
	 */
	public EnSimNao getFl_notificar_responsavel_prazo_leitura() {
		return fl_notificar_responsavel_prazo_leitura;
	}

	/**
	 * Set the fl_notificar_responsavel_prazo_leitura.
	 *
	 * @param fl_notificar_responsavel_prazo_leitura the new fl_notificar_responsavel_prazo_leitura
	 */
	public void setFl_notificar_responsavel_prazo_leitura(EnSimNao fl_notificar_responsavel_prazo_leitura) {
		this.fl_notificar_responsavel_prazo_leitura = fl_notificar_responsavel_prazo_leitura;
	}

	/**
	 * Is fl_notificar_responsavel_prazo_leitura.
	 *
	 * @return true, if is fl_notificar_responsavel_prazo_leitura
	 */
	public boolean isFl_notificar_responsavel_prazo_leitura_boolean() {
		return EnSimNao.SIM.equals(this.fl_notificar_responsavel_prazo_leitura);
	}

	/**
	 * Set the fl_notificar_responsavel_prazo_leitura_boolean.
	 *
	 * @param fl_notificar_responsavel_prazo_leitura_boolean the new fl_notificar_responsavel_prazo_leitura_boolean
	 */
	public void setFl_notificar_responsavel_prazo_leitura_boolean(boolean fl_notificar_responsavel_prazo_leitura_boolean) {
		this.fl_notificar_responsavel_prazo_leitura = (fl_notificar_responsavel_prazo_leitura_boolean ? EnSimNao.SIM : EnSimNao.NAO);
	}

	public List<EMPRESA> getEmpresa() {
		// Neither constructor creates this list, so it is null on a new instance until setEmpresa
		// is called or the row is loaded. Cascade is ALL, so persist, merge and remove also reach
		// the EMPRESA entities, not only the join rows.
		return empresa;
	}

	public void setEmpresa(List<EMPRESA> empresa) {
		this.empresa = empresa;
	}

}
