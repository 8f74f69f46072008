/*
 * Maps one row of CLI_SERVIDOR: a server registered for a client, with its license limits and
 * dates, database type, pricing, update schedule and status flags. Each server has two child
 * lists, the CLI_SERVIDOR_KEY records that point back through their clienteServidor field and the
 * CLI_EMPRESA rows, and saving or deleting the server cascades to both. The one-character yes/no
 * columns go through SimNaoConverter, and three of them also get boolean getters and setters that
 * translate to and from EnSimNao. The current version name is not stored; a subquery reads it on
 * load.
 */
package br.com.melvetro.db.map.favo;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.favo.converter.StatusPendenteConverter;
import br.com.melvetro.db.en.favo.en.EnStatusPendente;
import br.com.melvetro.db.en.favo.en.EnTipoSgbd;
import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.lib.util.date.DateUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;
import org.hibernate.annotations.SelectBeforeUpdate;

@Entity
@SequenceGenerator(name = "seq_cli_servidor_hibernate", sequenceName = "seq_cli_servidor", allocationSize = 1, initialValue = 1)
@Table(name = "CLI_SERVIDOR", uniqueConstraints = { @UniqueConstraint(name = "unq_cli_servidor_licenca", columnNames = {
        "id_cliente", "ds_key" }) })
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class CLI_SERVIDOR extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -7627521769072620205L;

    // The identifier has no generation annotation, so it must be assigned through the constructor
    // or the setter before the entity is persisted.
    @Id
    @Column(name = "ID_CLI_SERVIDOR")
    private Long id_cli_servidor;

    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE", nullable = false)
    private CLIENTE cliente;

    @Column(name = "DS_DESCRICAO", length = 100, nullable = false)
    private String ds_descricao;

    @Column(name = "DS_KEY", length = 50, nullable = false)
    private String ds_key;

    // Stored as the enum constant's name in a two-character column, so any EnTipoSgbd constant
    // that gets saved must have a name of at most two characters. New rows start as FB.
    @Enumerated(EnumType.STRING)
    @Column(name = "FL_SGBD_TIPO", length = 2, nullable = false)
    private EnTipoSgbd fl_sgbd_tipo = EnTipoSgbd.FB;

    @Column(name = "DS_SGBD_DLL", length = 250, nullable = false)
    private String ds_sgbd_dll;

    // A new server is licensed for one connection unless the caller changes it; nr_licenca_empresa
    // has the same default of 1.
    @Column(name = "NR_LICENCA_CONEXAO", nullable = false)
    private Long nr_licenca_conexao = 1L;

    @Column(name = "NR_LICENCA_DIAS", nullable = false)
    private Long nr_licenca_dias;

    @Column(name = "DS_LICENCA_KEY", length = 50, nullable = false)
    private String ds_licenca_key;

    @Column(name = "NR_LICENCA_EMPRESA", nullable = false)
    private Long nr_licenca_empresa = 1L;

    // StatusPendenteConverter turns the enum into the one-character code. A new server starts as
    // PENDENTE, and getFl_status_boolean reports true only once the status is ATIVO.
    @Column(name = "FL_STATUS", length = 1, nullable = false)
    @Convert(converter = StatusPendenteConverter.class)
    private EnStatusPendente fl_status = EnStatusPendente.PENDENTE;

    @Column(name = "DT_LICENCA_GERACAO", nullable = false)
    private Date dt_licenca_geracao;

    // Mapped to a date column, so only the day survives a save and any time of day is dropped.
    @Column(name = "DT_LICENCA_EXPIRA", nullable = false, columnDefinition = "date")
    private Date dt_licenca_expira;

    @Column(name = "BL_SERVIDOR_JSON", nullable = true, columnDefinition = "text")
    private String bl_servidor_json;

    // Counts of the server's installation (empresa, usuario, ...) as JSON, read by VW_CONTRATO_STATUS_CLIENTE.
    @Column(name = "BL_DADOS_JSON", nullable = true, columnDefinition = "text")
    private String bl_dados_json;

    // Set when the Java object is constructed, not when it is inserted. Hibernate overwrites it
    // with the stored value when it loads a row.
    @Column(name = "DT_CADASTRO", nullable = false)
    private Date dt_cadastro = Calendar.getInstance().getTime();

    // New servers start with automatic updates on (SIM). The column default 'S' covers rows
    // inserted without this value.
    @Column(name = "FL_ATUALIZACAO_AUTOMATICA", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_atualizacao_automatica = EnSimNao.SIM;

    // Holds only a time of day, and its initial value comes from
    // DateUtils.getHoraPadraoAtualizar(). If the field is set to null, @DynamicInsert leaves it
    // out of the INSERT, so the column default '23:00:00' applies where the table was created from
    // this definition.
    @Column(name = "HR_ATUALIZACAO", nullable = true, columnDefinition = "time without time zone default '23:00:00'")
    private Date hr_atualizacao = DateUtils.getHoraPadraoAtualizar();

    // This is the inverse side: the foreign key is written from CLI_SERVIDOR_KEY.clienteServidor.
    // A key added to this list without that field set is saved with ID_CLI_SERVIDOR empty. Cascade
    // ALL propagates saves and deletes, but there is no orphanRemoval, so removing an element from
    // the list does not delete its row. SUBSELECT loads the lists of every server from the same
    // query at once when the first one is touched.
    @OneToMany(mappedBy = "clienteServidor", targetEntity = CLI_SERVIDOR_KEY.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL)
    @Fetch(FetchMode.SUBSELECT)
    private List<CLI_SERVIDOR_KEY> cliServidorKey;

    @Column(name = "VL_PRECO", nullable = true)
    private BigDecimal vl_preco;

    @Column(name = "VL_DESCONTO", nullable = true)
    private BigDecimal vl_desconto;

    @Column(name = "PE_DESCONTO", nullable = true)
    private BigDecimal pe_desconto;

    // há formula
    @Column(name = "ID_VERSAO_ATUAL", nullable = true)
    private Long id_versao_atual;

    // A read-only value that a subquery on VERSAO computes from id_versao_atual on each load, and
    // Hibernate never writes it. setDs_versao_atual changes only the in-memory copy, and changing
    // id_versao_atual does not refresh this value until the entity is reloaded. It is null when
    // id_versao_atual is null or matches no version.
    @Formula("(select v.ds_versao from VERSAO v where v.id_versao = id_versao_atual)")
    @FormulaPesquisa("exists(select v.ds_versao from VERSAO v where v.id_versao = {alias}.id_versao_atual ?)")
    private String ds_versao_atual;

    @Column(name = "FL_VALOR_FIXADO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_valor_fixado = EnSimNao.NAO;

    @Column(name = "VL_TOTAL_ATIVADO", nullable = true)
    private BigDecimal vl_total_ativado;

    @Column(name = "VL_TOTAL_MENSALIDADE_ATIVADO", nullable = true)
    private BigDecimal vl_total_mensalidade_ativado;

    // Unlike cliServidorKey, this list has orphanRemoval, so removing a CLI_EMPRESA from it
    // deletes that row on flush. On a managed instance, edit the returned list in place, because
    // Hibernate rejects a delete-orphan collection whose reference has been replaced. Items are
    // loaded ordered by id_empresa.
    @OneToMany(mappedBy = "clienteServidor", targetEntity = CLI_EMPRESA.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    @OrderBy("id_empresa")
    private List<CLI_EMPRESA> empresas;

    // The column accepts null even though new objects start as NAO.
    // isFl_servidor_principal_boolean treats null the same as NAO.
    @Column(name = "FL_SERVIDOR_PRINCIPAL", length = 1,nullable = true, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_servidor_principal = EnSimNao.NAO;

    // Setting this flag neither deletes the row nor touches its children; it is stored through
    // SimNaoConverter like the other flags and starts as NAO.
    @Column(name = "FL_EXCLUIDO", length = 1, nullable = false,  columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_excluido = EnSimNao.NAO;

    public CLI_SERVIDOR() {
    }

    // Builds an instance that holds only its key, for example new CLI_SERVIDOR(42L). Every other
    // field keeps its initializer default, so saving such an object as a new row would write those
    // defaults.
    public CLI_SERVIDOR(Long id_cli_servidor) {
        this.id_cli_servidor = id_cli_servidor;
    }

    public Long getId_cli_servidor() {
        return id_cli_servidor;
    }

    public void setId_cli_servidor(Long id_cli_servidor) {
        this.id_cli_servidor = id_cli_servidor;
    }

    public CLIENTE getCliente() {
        return cliente;
    }

    public void setCliente(CLIENTE cliente) {
        this.cliente = cliente;
    }

    public String getDs_descricao() {
        return ds_descricao;
    }

    public void setDs_descricao(String ds_descricao) {
        this.ds_descricao = ds_descricao;
    }

    public String getDs_key() {
        return ds_key;
    }

    public void setDs_key(String ds_key) {
        this.ds_key = ds_key;
    }

    public String getDs_sgbd_dll() {
        return ds_sgbd_dll;
    }

    public void setDs_sgbd_dll(String ds_sgbd_dll) {
        this.ds_sgbd_dll = ds_sgbd_dll;
    }

    public Long getNr_licenca_conexao() {
        return nr_licenca_conexao;
    }

    public void setNr_licenca_conexao(Long nr_licenca_conexao) {
        this.nr_licenca_conexao = nr_licenca_conexao;
    }

    public Long getNr_licenca_dias() {
        return nr_licenca_dias;
    }

    public void setNr_licenca_dias(Long nr_licenca_dias) {
        this.nr_licenca_dias = nr_licenca_dias;
    }

    public String getDs_licenca_key() {
        return ds_licenca_key;
    }

    public void setDs_licenca_key(String ds_licenca_key) {
        this.ds_licenca_key = ds_licenca_key;
    }

    public Long getNr_licenca_empresa() {
        return nr_licenca_empresa;
    }

    public void setNr_licenca_empresa(Long nr_licenca_empresa) {
        this.nr_licenca_empresa = nr_licenca_empresa;
    }

    public Date getDt_licenca_geracao() {
        return dt_licenca_geracao;
    }

    public void setDt_licenca_geracao(Date dt_licenca_geracao) {
        this.dt_licenca_geracao = dt_licenca_geracao;
    }

    public Date getDt_licenca_expira() {
        return dt_licenca_expira;
    }

    public void setDt_licenca_expira(Date dt_licenca_expira) {
        this.dt_licenca_expira = dt_licenca_expira;
    }

    public String getBl_servidor_json() {
        return bl_servidor_json;
    }

    public void setBl_servidor_json(String bl_servidor_json) {
        this.bl_servidor_json = bl_servidor_json;
    }

    public String getBl_dados_json() {
        return bl_dados_json;
    }

    public void setBl_dados_json(String bl_dados_json) {
        this.bl_dados_json = bl_dados_json;
    }

    public Date getDt_cadastro() {
        return dt_cadastro;
    }

    public void setDt_cadastro(Date dt_cadastro) {
        this.dt_cadastro = dt_cadastro;
    }

    public EnStatusPendente getFl_status() {
        return fl_status;
    }

    public void setFl_status(EnStatusPendente fl_status) {
        this.fl_status = fl_status;
    }

    public EnTipoSgbd getFl_sgbd_tipo() {
        return fl_sgbd_tipo;
    }

    public void setFl_sgbd_tipo(EnTipoSgbd fl_sgbd_tipo) {
        this.fl_sgbd_tipo = fl_sgbd_tipo;
    }

    public List<CLI_SERVIDOR_KEY> getCliServidorKey() {
        return cliServidorKey;
    }

    public void setCliServidorKey(List<CLI_SERVIDOR_KEY> cliServidorKey) {
        this.cliServidorKey = cliServidorKey;
    }

    public List<CLI_EMPRESA> getEmpresas() {
        return empresas;
    }

    public void setEmpresas(List<CLI_EMPRESA> empresas) {
        this.empresas = empresas;
    }

    // True only for ATIVO; PENDENTE, any other status and null all give false. There is no
    // matching setter.
    public boolean getFl_status_boolean() {
        return EnStatusPendente.ATIVO.equals(this.getFl_status());
    }

    public EnSimNao getFl_atualizacao_automatica() {
        return fl_atualizacao_automatica;
    }

    public void setFl_atualizacao_automatica(EnSimNao fl_atualizacao_automatica) {
        this.fl_atualizacao_automatica = fl_atualizacao_automatica;
    }

    public Date getHr_atualizacao() {
        return hr_atualizacao;
    }

    public void setHr_atualizacao(Date hr_atualizacao) {
        this.hr_atualizacao = hr_atualizacao;
    }

    // SIM gives true, and NAO or null gives false. The setter below maps true to SIM and false to
    // NAO, so the field is never null after it runs.
    public boolean isFl_atualizacao_automatica_boolean() {
        return EnSimNao.SIM.equals(fl_atualizacao_automatica);
    }

    public void setFl_atualizacao_automatica_boolean(boolean fl_atualizacao_automatica_boolean) {
        this.fl_atualizacao_automatica = (fl_atualizacao_automatica_boolean ? EnSimNao.SIM : EnSimNao.NAO);
    }

    public BigDecimal getVl_preco() {
        return vl_preco;
    }

    public void setVl_preco(BigDecimal vl_preco) {
        this.vl_preco = vl_preco;
    }

    public BigDecimal getVl_desconto() {
        return vl_desconto;
    }

    public void setVl_desconto(BigDecimal vl_desconto) {
        this.vl_desconto = vl_desconto;
    }

    public BigDecimal getPe_desconto() {
        return pe_desconto;
    }

    public void setPe_desconto(BigDecimal pe_desconto) {
        this.pe_desconto = pe_desconto;
    }

    public Long getId_versao_atual() {
        return id_versao_atual;
    }

    public void setId_versao_atual(Long id_versao_atual) {
        this.id_versao_atual = id_versao_atual;
    }

    public EnSimNao getFl_valor_fixado() {
        return fl_valor_fixado;
    }

    public void setFl_valor_fixado(EnSimNao fl_valor_fixado) {
        this.fl_valor_fixado = fl_valor_fixado;
    }

    public BigDecimal getVl_total_ativado() {
        return vl_total_ativado;
    }

    public void setVl_total_ativado(BigDecimal vl_total_ativado) {
        this.vl_total_ativado = vl_total_ativado;
    }

    public BigDecimal getVl_total_mensalidade_ativado() {
        return vl_total_mensalidade_ativado;
    }

    public void setVl_total_mensalidade_ativado(BigDecimal vl_total_mensalidade_ativado) {
        this.vl_total_mensalidade_ativado = vl_total_mensalidade_ativado;
    }

    public String getDs_versao_atual() {
        return ds_versao_atual;
    }

    public void setDs_versao_atual(String ds_versao_atual) {
        this.ds_versao_atual = ds_versao_atual;
    }

    public EnSimNao getFl_servidor_principal() {
        return fl_servidor_principal;
    }

    public void setFl_servidor_principal(EnSimNao fl_servidor_principal) {
        this.fl_servidor_principal = fl_servidor_principal;
    }

    // Works like the automatic-update pair: only SIM reads as true, and the setter writes SIM or
    // NAO.
    public boolean isFl_servidor_principal_boolean() {
        return EnSimNao.SIM.equals(fl_servidor_principal);
    }

    public void setFl_servidor_principal_boolean(boolean fl_servidor_principal_boolean) {
        this.fl_servidor_principal = (fl_servidor_principal_boolean ? EnSimNao.SIM : EnSimNao.NAO);
    }

    public EnSimNao getFl_excluido() {
        return fl_excluido;
    }

    public void setFl_excluido(EnSimNao fl_excluido) {
        this.fl_excluido = fl_excluido;
    }

    // True only for SIM; the setter below stores SIM or NAO, never null.
    public boolean isFl_excluido_boolean() {
        return EnSimNao.SIM.equals(fl_excluido);
    }

    public void setFl_excluido_boolean(boolean fl_excluido_boolean) {
        this.fl_excluido = (fl_excluido_boolean ? EnSimNao.SIM : EnSimNao.NAO);
    }

}
