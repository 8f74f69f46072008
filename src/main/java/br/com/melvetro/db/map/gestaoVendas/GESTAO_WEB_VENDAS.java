/*
 * JPA entity holding one sale line for a salesperson: the sale date, targets and amounts, the
 * source document code and id, an optional customer and company, and its status. It owns two child
 * collections, the items and the payment instalments, which are saved and deleted with it. Three
 * fields are SQL formulas that Hibernate computes when the row is selected: a total, a readable
 * document type and a readable status. Setting those three in Java changes only the in-memory
 * value until the entity is reloaded.
 */
package br.com.melvetro.db.map.gestaoVendas;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.pedidoAgendamento.converter.StatusPedidoConverter;
import br.com.melvetro.db.en.pedidoAgendamento.en.EnPedidoExpedicaoStatus;
import br.com.melvetro.db.en.pedidoAgendamento.en.EnStatusPedido;
import br.com.melvetro.db.map.favo.CLI_EMPRESA;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.math.BigDecimal;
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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;

@Entity
@SequenceGenerator(name = "seq_gestao_web_vendas_hibernate", sequenceName="seq_gestao_web_vendas", allocationSize=1,initialValue=1)
@Table(name = "GESTAO_WEB_VENDAS")
public class GESTAO_WEB_VENDAS extends TenantConta implements Serializable {

    private static final long serialVersionUID = -6650843578115677346L;

    @Id
    @GeneratedValue(generator = "seq_gestao_web_vendas_hibernate")
    @Column(name = "ID_GESTAO_WEB_VENDAS")
    private Long id_gestao_web_vendas; //pk

    /**
     * The column type is date, so the time of day taken from Calendar is dropped when stored; the
     * default is the moment the object is built.
     */
    @Column(name = "DT_VENDA", nullable = false, columnDefinition = "date")
    private Date dt_venda = Calendar.getInstance().getTime();

    /**
     * Required seller; REFRESH cascade means the PESSOA must already be persisted before this row
     * is saved.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_PESSOAVENDEDOR", nullable = false)
    private PESSOA vendedor;

    /**
     * Every monetary column is numeric(19,2), so values are kept to two decimal places, and each
     * field starts at zero so a new object never inserts null into these non-null columns.
     */
    @Column(name = "VL_META", nullable = false, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal vl_meta = new BigDecimal("0");

    @Column(name = "VL_VENDA", nullable = false, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal vl_venda = new BigDecimal("0");

    /**
     * Together with fl_documento this identifies the source document; fl_documento holds a
     * one-letter type code that the formula on fl_documento_ext turns into text.
     */
    @Column(name = "ID_DOCUMENTO", nullable = false)
    private Long id_documento;

    @Column(name = "FL_DOCUMENTO", nullable = false, length = 1)
    private String fl_documento;

    /**
     * Optional customer; it may be null, unlike vendedor.
     */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_PESSOACLIENTE", nullable = true)
    private PESSOA cliente;

    /**
     * Starts as NAO, matching the column default of 'N', and is stored as one character through
     * SimNaoConverter.
     */
    @Column(name = "FL_DEVOLUCAO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
    @Convert(converter = SimNaoConverter.class)
    private EnSimNao fl_devolucao = EnSimNao.NAO;

    @Column(name = "VL_PRODUTO", nullable = false, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal vl_produto = new BigDecimal("0");

    @Column(name = "VL_SERVICO", nullable = false, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal vl_servico = new BigDecimal("0");

    @Column(name = "VL_CONTRATO", nullable = false, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal vl_contrato = new BigDecimal("0");

    @Column(name = "VL_META_SERVICO", nullable = false, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal vl_meta_servico = new BigDecimal("0");

    @Column(name = "VL_META_CONTRATO", nullable = false, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal vl_meta_contrato = new BigDecimal("0");

    @Column(name = "VL_DESCONTO", nullable = false, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal vl_desconto = new BigDecimal("0");

    @Column(name = "VL_ENCONTRO_CONTAS", nullable = false, columnDefinition = "numeric(19,2) default 0")
    private BigDecimal vl_encontro_contas = new BigDecimal("0");

    /**
     * Computed by the database on select and never written on insert or update. For example,
     * vl_produto 100.00 and vl_desconto 15.00 load as 85.00. vl_servico, vl_contrato and
     * vl_encontro_contas are not part of it.
     */
    @Formula("(vl_produto - vl_desconto)")
    private BigDecimal vl_total;

    /**
     * Maps P to Pedido, O to Ordem Servico, N to NF Saida and C to Contrato; any other code, or
     * null, loads as null because the CASE has no ELSE.
     */
    @Formula("(case fl_documento when 'P' then 'Pedido' when 'O' then 'Ordem Servico' when 'N' then 'NF Saida' when 'C' then 'Contrato' end)")
    private String fl_documento_ext;

    /**
     * The item rows hold the foreign key (mappedBy), so each item's gestao_web_vendas must point
     * back here before saving. With cascade ALL and orphanRemoval, taking an item out of the list
     * deletes its row on flush. SUBSELECT means the first access to one record's items loads the
     * items of every record fetched by the same query in a single statement.
     */
    @OneToMany(mappedBy = "gestao_web_vendas", targetEntity = GESTAO_WEB_VENDAS_ITEM.class,
            fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    private List<GESTAO_WEB_VENDAS_ITEM> itens;

    /**
     * Stored as one character through StatusPedidoConverter; the codes F, E, X and A are the ones
     * the fl_status_ext formula reads.
     */
    @Column(name = "FL_STATUS", length = 1, nullable = false, columnDefinition = "character varying(1) default 'F'")
    @Convert(converter = StatusPedidoConverter.class)
    private EnStatusPedido fl_status;

    /**
     * Optional expedition state; the converter is nested in the enum itself. The status formula
     * only looks at it when fl_status is F.
     */
    @Column(name = "FL_STATUSEXPEDICAO", length = 1)
    @Convert(converter = EnPedidoExpedicaoStatus.Converter.class)
    private EnPedidoExpedicaoStatus fl_statusexpedicao;

    /**
     * Same ownership and loading rules as itens; GESTAO_WEB_VENDAS_FP.gestao_web_vendas holds the
     * foreign key.
     */
    @OneToMany(mappedBy = "gestao_web_vendas", targetEntity = GESTAO_WEB_VENDAS_FP.class,
            fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
    @Fetch(FetchMode.SUBSELECT)
    private List<GESTAO_WEB_VENDAS_FP> forma_pagamento;

    /**
     * When fl_status is F, an expedition code of A or P gives the first 'Aguardando' text, and any
     * other code gives 'Faturado'. A null expedition code makes both comparisons unknown, so it
     * also falls to 'Faturado'. E gives 'Entregue', X gives the second 'Aguardando' text, A gives
     * 'Aberto', and any other status loads as null.
     */
    @Formula("(case fl_status when 'F' then " +
          "case when fl_statusexpedicao = 'A' or fl_statusexpedicao = 'P' then " +
          "'Aguardando expedi\ufffd\ufffdo' " +
          "else " +
          "'Faturado' " +
          "end " +
          "when 'E' then " +
          "'Entregue' " +
          "when 'X' then " +
          "'Aguardando Expedi\ufffd\ufffdo' " +
          "when 'A' then " +
          "'Aberto' " +
          "end)")
    private String fl_status_ext;

    /**
     * Optional and lazy, so the company is only fetched on first access, and that access needs an
     * open session.
     */
    @ManyToOne(optional = true, cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_CLI_EMPRESA", nullable = true)
    private CLI_EMPRESA cli_empresa;

    @Column(name = "DS_OBSERVACAO", nullable = true, length = 5000)
    private String ds_observacao;

    /**
     * JPA needs a no-argument constructor to build instances when loading rows.
     */
    public GESTAO_WEB_VENDAS(){}
    public Long getId_gestao_web_vendas() {
        return id_gestao_web_vendas;
    }

    public void setId_gestao_web_vendas(Long id_gestao_web_vendas) {
        this.id_gestao_web_vendas = id_gestao_web_vendas;
    }

    public Date getDt_venda() {
        return dt_venda;
    }

    public void setDt_venda(Date dt_venda) {
        this.dt_venda = dt_venda;
    }

    public PESSOA getVendedor() {
        return vendedor;
    }

    public void setVendedor(PESSOA vendedor) {
        this.vendedor = vendedor;
    }

    public BigDecimal getVl_meta() {
        return vl_meta;
    }

    public void setVl_meta(BigDecimal vl_meta) {
        this.vl_meta = vl_meta;
    }

    public BigDecimal getVl_venda() {
        return vl_venda;
    }

    public void setVl_venda(BigDecimal vl_venda) {
        this.vl_venda = vl_venda;
    }

    public Long getId_documento() {
        return id_documento;
    }

    public void setId_documento(Long id_documento) {
        this.id_documento = id_documento;
    }

    public String getFl_documento() {
        return this.fl_documento;
    }

    public void setFl_documento(
            String fl_documento) {
        this.fl_documento = fl_documento;
    }

    public PESSOA getCliente() {
        return this.cliente;
    }

    public void setCliente(PESSOA cliente) {
        this.cliente = cliente;
    }

    public EnSimNao getFl_devolucao() {
        return fl_devolucao;
    }

    public void setFl_devolucao(EnSimNao fl_devolucao) {
        this.fl_devolucao = fl_devolucao;
    }

    public BigDecimal getVl_produto() {
        return vl_produto;
    }

    public void setVl_produto(BigDecimal vl_produto) {
        this.vl_produto = vl_produto;
    }

    public BigDecimal getVl_servico() {
        return vl_servico;
    }

    public void setVl_servico(BigDecimal vl_servico) {
        this.vl_servico = vl_servico;
    }

    public BigDecimal getVl_contrato() {
        return vl_contrato;
    }

    public void setVl_contrato(BigDecimal vl_contrato) {
        this.vl_contrato = vl_contrato;
    }

    public BigDecimal getVl_meta_servico() {
        return vl_meta_servico;
    }

    public void setVl_meta_servico(BigDecimal vl_meta_servico) {
        this.vl_meta_servico = vl_meta_servico;
    }

    public BigDecimal getVl_meta_contrato() {
        return vl_meta_contrato;
    }

    public void setVl_meta_contrato(BigDecimal vl_meta_contrato) {
        this.vl_meta_contrato = vl_meta_contrato;
    }

    public BigDecimal getVl_desconto() {
        return vl_desconto;
    }

    public void setVl_desconto(BigDecimal vl_desconto) {
        this.vl_desconto = vl_desconto;
    }

    public BigDecimal getVl_encontro_contas() {
        return vl_encontro_contas;
    }

    public void setVl_encontro_contas(
            BigDecimal vl_encontro_contas) {
        this.vl_encontro_contas = vl_encontro_contas;
    }

    public BigDecimal getVl_total() {
        return vl_total;
    }

    /**
     * vl_total comes from a formula, so a value set here is not saved and is replaced on the next
     * load.
     */
    public void setVl_total(BigDecimal vl_total){
        this.vl_total = vl_total;
    }

    public String getFl_documento_ext(){
        return this.fl_documento_ext;
    }

    public void setFl_documento_ext(
            String fl_documento_ext){
        this.fl_documento_ext = fl_documento_ext;
    }

    public List<GESTAO_WEB_VENDAS_ITEM> getItens() {
        return this.itens;
    }

    /**
     * With orphanRemoval, Hibernate expects the loaded list to be changed in place; handing a
     * loaded entity a new list can make the flush fail.
     */
    public void setItens(List<GESTAO_WEB_VENDAS_ITEM> itens) {
        this.itens
              = itens;
    }

    public EnStatusPedido getFl_status() {
        return fl_status;
    }

    public void setFl_status(EnStatusPedido fl_status) {
        this.fl_status = fl_status;
    }

    public EnPedidoExpedicaoStatus getFl_statusexpedicao() {
        return this.fl_statusexpedicao;
    }

    public void setFl_statusexpedicao(EnPedidoExpedicaoStatus fl_statusexpedicao){
        this.fl_statusexpedicao = fl_statusexpedicao;
    }

    public List<GESTAO_WEB_VENDAS_FP> getForma_pagamento() {
        return this.forma_pagamento;
    }

    public void setForma_pagamento(List<GESTAO_WEB_VENDAS_FP> forma_pagamento){
        this.forma_pagamento = forma_pagamento;
    }

    public String getFl_status_ext(){
        return fl_status_ext;
    }

    /**
     * Same as the other formula fields: the value is computed on load and a value set here is
     * never persisted.
     */
    public void setFl_status_ext(String fl_status_ext){
        this.fl_status_ext = fl_status_ext;
    }

    public CLI_EMPRESA getCli_empresa(){
        return cli_empresa;
    }

    public void setCli_empresa(CLI_EMPRESA cli_empresa){
        this.cli_empresa = cli_empresa;
    }

    public String getDs_observacao() {
        return ds_observacao;
    }

    public void setDs_observacao(String ds_observacao) {
        this.ds_observacao = ds_observacao;
    }
}
