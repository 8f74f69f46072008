/*
 * Maps each scheduled order row in PEDIDO_AGENDAMENTO to a JPA entity scoped by the tenant account
 * base class, linking a customer and a seller, both PESSOA rows, to an order date and two optional
 * one-character status codes. Most columns are plain getters and setters, but the id comes from a
 * database sequence on insert. The id_pedido_ge value is recomputed by Hibernate in every select
 * from the replication tables, and id_pk can only be read. Line items in PEDIDO_AGENDAMENTO_ITEM
 * point back to this entity.
 */
package br.com.melvetro.db.map.pedidoAgendamento;

import br.com.melvetro.db.en.pedidoAgendamento.converter.DsStatusPedidoAgendamentoConverter;
import br.com.melvetro.db.en.pedidoAgendamento.converter.StatusPedidoConverter;
import br.com.melvetro.db.en.pedidoAgendamento.en.EnDsStatusPedidoAgendamento;
import br.com.melvetro.db.en.pedidoAgendamento.en.EnStatusPedido;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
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

import org.hibernate.annotations.Formula;

/**
 * An allocationSize of 1 makes Hibernate fetch one sequence value per insert, so ids follow
 * seq_pedido_agendamento with no block reserved in memory; initialValue only matters when
 * Hibernate creates the sequence itself.
 */
@Entity
@SequenceGenerator(name = "seq_pedido_agendamento_hibernate", sequenceName = "seq_pedido_agendamento", allocationSize = 1, initialValue = 1)
@Table(name = "PEDIDO_AGENDAMENTO")
public class PEDIDO_AGENDAMENTO extends TenantConta implements Serializable, IChaveConta {

    private static final long serialVersionUID = -1460522727424744898L;

    /**
     * Filled from the sequence on persist, so leave it null for a new order.
     */
    @Id
    @GeneratedValue(generator = "seq_pedido_agendamento_hibernate")
    @Column(name = "ID_PEDIDO_AGENDAMENTO")
    private Long id_pedido_agendamento;

    /**
     * Cascading only REFRESH means saving an order never inserts or updates the person; the
     * customer must already be persistent, and optional=false lets Hibernate use an inner join.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_PESSOA", nullable = false)
    private PESSOA pessoa;

    /**
     * The seller is a second foreign key into the same PESSOA table, under the same rules as
     * pessoa.
     */
    @ManyToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "ID_VENDEDOR", nullable = false)
    private PESSOA vendedor;

    /**
     * Required by the column definition.
     */
    @Column(name = "DT_PEDIDO", nullable = false)
    private Date dt_pedido;

    // Server-side id of this order, read from the replication table of the active client server
    @Formula("(select rst.id_servidor from replica_serv_tab rst where rst.id_replica_tabela =(select rt.id_replica_tabela from replica_tabela rt where rt.nm_tabela='PEDIDO_AGENDAMENTO') and rst.id_replica_servidor = (select cs.id_cli_servidor from cli_servidor cs where cs.fl_status = 'A' and cs.id_cliente = (select cast(getcurrentsession('app.id_conta', '0') as public.do_inteiro)) ORDER BY 1 limit 1) and rst.id_sistema = id_pedido_agendamento::text)")
    @FormulaPesquisa(value = "exists(select 1 from replica_serv_tab rst where rst.id_replica_tabela =(select rt.id_replica_tabela from replica_tabela rt where rt.nm_tabela='PEDIDO_AGENDAMENTO') and rst.id_replica_servidor = (select cs.id_cli_servidor from cli_servidor cs where cs.fl_status = 'A' and cs.id_cliente = (select cast(getcurrentsession('app.id_conta', '0') as public.do_inteiro)) ORDER BY 1 limit 1) and rst.id_sistema = {alias}.id_pedido_agendamento::text and TRANSLATE(upper(rst.id_servidor), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
    private String id_pedido_ge;

    /**
     * DsStatusPedidoAgendamentoConverter turns the enum into the single stored character, and the
     * column accepts null.
     */
    @Column(name = "DS_STATUS", length = 1, nullable = true)
    @Convert(converter = DsStatusPedidoAgendamentoConverter.class)
    private EnDsStatusPedidoAgendamento ds_status;

    /**
     * Stored as one character through StatusPedidoConverter; null is allowed, independently of
     * ds_status.
     */
    @Column(name = "FL_STATUS", length = 1, nullable = true)
    @Convert(converter = StatusPedidoConverter.class)
    private EnStatusPedido fl_status;

    @Column(name = "ID_PK")
    private Long id_pk;

    /**
     * The value is set only when Hibernate loads the row, since the class has no setter for it;
     * this getter fulfils IChaveConta.
     */
    @Override
    public Long getId_pk() {
        return id_pk;
    }

    public Long getId_pedido_agendamento() {
        return id_pedido_agendamento;
    }

    public void setId_pedido_agendamento(Long id_pedido_agendamento) {
        this.id_pedido_agendamento = id_pedido_agendamento;
    }

    public PESSOA getPessoa() {
        return pessoa;
    }

    public void setPessoa(PESSOA pessoa) {
        this.pessoa = pessoa;
    }

    public PESSOA getVendedor() {
        return vendedor;
    }

    public void setVendedor(PESSOA vendedor) {
        this.vendedor = vendedor;
    }

    public Date getDt_pedido() {
        return dt_pedido;
    }

    public void setDt_pedido(Date dt_pedido) {
        this.dt_pedido = dt_pedido;
    }

    /**
     * Returns null when no replication row matches, for example when the session's app.id_conta,
     * which falls back to '0' if unset, has no active cli_servidor; with several active servers,
     * only the lowest id_cli_servidor is used.
     */
    public String getId_pedido_ge() {
        return id_pedido_ge;
    }

    /**
     * Hibernate treats formula properties as read-only, so a value set here is never written and
     * is replaced on the next load.
     */
    public void setId_pedido_ge(String id_pedido_ge) {
        this.id_pedido_ge = id_pedido_ge;
    }

    public EnDsStatusPedidoAgendamento getDs_status() {
        return ds_status;
    }

    public void setDs_status(EnDsStatusPedidoAgendamento ds_status) {
        this.ds_status = ds_status;
    }

    public EnStatusPedido getFl_status() {
        return fl_status;
    }

    public void setFl_status(EnStatusPedido fl_status) {
        this.fl_status = fl_status;
    }

}
