/*
 * Builds one cached Hibernate SessionFactory from hibernate.cfg.xml plus a fixed list of annotated
 * entity classes, and opens sessions scoped to a tenant. getSessionFactory calls
 * buildSessionFactory on first use, and buildSessionFactory runs buildAnnotatedClass to register
 * the classes and the optional interceptor before it creates the service registry and the factory.
 * getSession, which openSession calls with fixed flags, either opens a new session with a begun
 * transaction or takes the factory's current session, and may keep it in a per-thread ThreadLocal.
 * It then sends app.* SQL settings and enables Hibernate filters from a WebDBSession. The static
 * factory, interceptor and ThreadLocal are shared by all callers, so setInterceptor counts only if
 * it is called before the factory is first built.
 */
package br.com.melvetro.db;

import br.com.melvetro.db.map.agenda.AGENDA;
import br.com.melvetro.db.map.agenda.AGENDA_COMPARTILHADA;
import br.com.melvetro.db.map.agenda.AGENDA_CONTA;
import br.com.melvetro.db.map.agenda.AGENDA_EVENTO;
import br.com.melvetro.db.map.agenda.AGENDA_EVENTO_COMPARTILHADO;
import br.com.melvetro.db.map.agenda.AGENDA_EVENTO_GRADE;
import br.com.melvetro.db.map.agenda.AGENDA_EVENTO_NOTIFICACAO;
import br.com.melvetro.db.map.agenda.AGENDA_EVENTO_REPETIR;
import br.com.melvetro.db.map.agenda.AGENDA_TIPO_EVENTO;
import br.com.melvetro.db.map.agenda.VW_AGENDA_EVENTO_SUB_COMPARTILHADO;
import br.com.melvetro.db.map.anexo.ARQUIVO_DOCUMENTO;
import br.com.melvetro.db.map.assinaturaEletronica.ASSINATURA_ELETRONICA_CONFIG;
import br.com.melvetro.db.map.assinaturaEletronica.ASSINATURA_ELETRONICA_DIRETORIO;
import br.com.melvetro.db.map.assinaturaEletronica.ASSINATURA_ELETRONICA_DOCUMENTO;
import br.com.melvetro.db.map.assinaturaEletronica.ASSINATURA_ELETRONICA_DOCUMENTO_SIGNATARIO;
import br.com.melvetro.db.map.asterisk.ASTERISK_CDR;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_AVALIACAO;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_CATEGORIA;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_CATEGORIA_RESPONSAVEL;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_HISTORICO_STATUS;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_INTEGRACAO;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_ITEM;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_MENSAGEM_PADRAO;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_MOVIMENTO;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_PRIORIDADE;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_SETOR;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_STATUS;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_STATUS_DESTINO;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_STATUS_NOTIFICACAO;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_TIPO;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_VERSAO;
import br.com.melvetro.db.map.atualizacao.AGENDA_ATUALIZACAO;
import br.com.melvetro.db.map.atualizacao.AGENDA_ATUALIZACAO_HISTORICO;
import br.com.melvetro.db.map.avaliacao.AVALIACAO_CLIENTE;
import br.com.melvetro.db.map.backup.BCK_CFG;
import br.com.melvetro.db.map.backup.BCK_CFG_DESTINO;
import br.com.melvetro.db.map.backup.BCK_CFG_HORARIO;
import br.com.melvetro.db.map.backup.BCK_CFG_ORIGEM;
import br.com.melvetro.db.map.backup.BCK_LOG;
import br.com.melvetro.db.map.backup.BCK_PADRAO;
import br.com.melvetro.db.map.backup.BCK_PADRAO_PK;
import br.com.melvetro.db.map.backup.BCK_RESULT;
import br.com.melvetro.db.map.backup.BCK_RESULT_DESTINO;
import br.com.melvetro.db.map.backup.BCK_RESULT_ORIGEM;
import br.com.melvetro.db.map.backup.VW_BACKUP_CONFIGURACAO;
import br.com.melvetro.db.map.centralAlerta.CENTRAL_ALERTA;
import br.com.melvetro.db.map.chat.CHAT_ATENDIMENTO;
import br.com.melvetro.db.map.chat.CHAT_ATENDIMENTO_TRANSFERENCIA;
import br.com.melvetro.db.map.chat.CHAT_GRUPO;
import br.com.melvetro.db.map.chat.CHAT_GRUPO_USUARIO;
import br.com.melvetro.db.map.chat.CHAT_HISTORICO;
import br.com.melvetro.db.map.chat.CHAT_LEITURA;
import br.com.melvetro.db.map.chat.CHAT_MENSAGEM_RAPIDA;
import br.com.melvetro.db.map.checklist.VENDA_LEVANTAMENTO_REQUISITO;
import br.com.melvetro.db.map.checklist.VENDA_LEVANTAMENTO_REQUISITO_PACOTE;
import br.com.melvetro.db.map.checklist.VENDA_LEVANTAMENTO_REQUISITO_RECURSO;
import br.com.melvetro.db.map.checklist.VENDA_LEVANTAMENTO_REQUISITO_SISTEMA;
import br.com.melvetro.db.map.clima.CLIMA;
import br.com.melvetro.db.map.cloud.SERV_CLOUD;
import br.com.melvetro.db.map.cloud.SERV_CLOUD_PORTA;
import br.com.melvetro.db.map.cloud.SERV_CLOUD_VM;
import br.com.melvetro.db.map.cloud.SERV_CLOUD_VM_CONTRATO;
import br.com.melvetro.db.map.colecao.COLECAO;
import br.com.melvetro.db.map.colecao.COLECAO_BANHO;
import br.com.melvetro.db.map.condicional.CONDICIONAL;
import br.com.melvetro.db.map.condicional.CONDICIONALITEM;
import br.com.melvetro.db.map.condicional.CONDICIONALITEM_BARRAS;
import br.com.melvetro.db.map.condicional.CONDICIONALITEM_PINGENTE;
import br.com.melvetro.db.map.condicional.ECOMMERCE_CONDICIONAL_FINALIZA;
import br.com.melvetro.db.map.conhecimento.CONHECIMENTO;
import br.com.melvetro.db.map.conhecimento.CONHECIMENTO_ITEM;
import br.com.melvetro.db.map.conhecimento.CONHECIMENTO_ITEM_FAVORITO;
import br.com.melvetro.db.map.conhecimento.CONHECIMENTO_ITEM_PERMISSAO_USUARIO;
import br.com.melvetro.db.map.conhecimento.CONHECIMENTO_ITEM_VISUALIZACAO;
import br.com.melvetro.db.map.consulta.CONSULTA_CREDITO;
import br.com.melvetro.db.map.cotacao.COTACAO;
import br.com.melvetro.db.map.cotacao.COTACAOFORNECEDOR;
import br.com.melvetro.db.map.cotacao.COTACAOITEM;
import br.com.melvetro.db.map.cotacao.COTACAOITEMFORNECEDOR;
import br.com.melvetro.db.map.cotacao.ITEM_NR_FABRICANTE;
import br.com.melvetro.db.map.cotacao.ITEM_NR_ORIGINAL;
import br.com.melvetro.db.map.diarioImplantacao.DIARIO_IMPLANTACAO;
import br.com.melvetro.db.map.diarioImplantacao.DIARIO_IMPLANTACAO_RESPONSAVEL;
import br.com.melvetro.db.map.diarioImplantacao.DIARIO_IMPLANTACAO_TIPO;
import br.com.melvetro.db.map.email.EMAIL;
import br.com.melvetro.db.map.email.EMAIL_ARMAZENAMENTO;
import br.com.melvetro.db.map.email.EMAIL_ARMAZENAMENTO_PARA;
import br.com.melvetro.db.map.email.EMAIL_MODELO;
import br.com.melvetro.db.map.email.EMAIL_NEGOCIO_CONFIG;
import br.com.melvetro.db.map.email.EMAIL_USUARIO;
import br.com.melvetro.db.map.email.EMAIL_USUARIO_CONTATO;
import br.com.melvetro.db.map.empresa.EMPRESA;
import br.com.melvetro.db.map.endereco.BAIRRO;
import br.com.melvetro.db.map.endereco.CEP;
import br.com.melvetro.db.map.endereco.CIDADE;
import br.com.melvetro.db.map.endereco.UF;
import br.com.melvetro.db.map.favo.CLIENTE;
import br.com.melvetro.db.map.favo.CLI_EMPRESA;
import br.com.melvetro.db.map.favo.CLI_EMP_FORMULARIO;
import br.com.melvetro.db.map.favo.CLI_EMP_PACOTE;
import br.com.melvetro.db.map.favo.CLI_EMP_PARAMETRO;
import br.com.melvetro.db.map.favo.CLI_EMP_RAMO;
import br.com.melvetro.db.map.favo.CLI_EMP_SISTEMA;
import br.com.melvetro.db.map.favo.CLI_EMP_SIS_MODULO;
import br.com.melvetro.db.map.favo.CLI_EMP_SIS_RECURSO;
import br.com.melvetro.db.map.favo.CLI_LICENCA;
import br.com.melvetro.db.map.favo.CLI_PARAMETRO;
import br.com.melvetro.db.map.favo.CLI_PESSOA;
import br.com.melvetro.db.map.favo.CLI_RAMO;
import br.com.melvetro.db.map.favo.CLI_RECURSO;
import br.com.melvetro.db.map.favo.CLI_SERVIDOR;
import br.com.melvetro.db.map.favo.CLI_SERVIDOR_KEY;
import br.com.melvetro.db.map.favo.CLI_SRVD_ARQUIVO_SGBD;
import br.com.melvetro.db.map.favo.CLI_SRVD_PORTA;
import br.com.melvetro.db.map.favo.CONTRATO;
import br.com.melvetro.db.map.favo.CONTRATO_CLOUD_USUARIO;
import br.com.melvetro.db.map.favo.CONTRATO_CLOUD_USUARIO_HISTORICO;
import br.com.melvetro.db.map.favo.CONTRATO_MENSALIDADE;
import br.com.melvetro.db.map.favo.CONTRATO_MOTIVO_CANCELAMENTO;
import br.com.melvetro.db.map.favo.CONTRATO_PARCELAMENTO;
import br.com.melvetro.db.map.favo.CONTRATO_PROPOSTA;
import br.com.melvetro.db.map.favo.CONTRATO_SERVIDOR_CLOUD;
import br.com.melvetro.db.map.favo.FORMULARIO;
import br.com.melvetro.db.map.favo.FORM_PERMISSAO;
import br.com.melvetro.db.map.favo.GRUPO;
import br.com.melvetro.db.map.favo.HISTORICO_STATUS;
import br.com.melvetro.db.map.favo.MENU;
import br.com.melvetro.db.map.favo.MODELO_IMPRESSAO;
import br.com.melvetro.db.map.favo.MODULO;
import br.com.melvetro.db.map.favo.PACOTE;
import br.com.melvetro.db.map.favo.PARAMETRO;
import br.com.melvetro.db.map.favo.PERMISSAO;
import br.com.melvetro.db.map.favo.RAMO;
import br.com.melvetro.db.map.favo.RECURSO;
import br.com.melvetro.db.map.favo.SISTEMA;
import br.com.melvetro.db.map.favo.SIS_CLI_SERVIDOR;
import br.com.melvetro.db.map.favo.SIS_CLI_SRVD_BACKUP;
import br.com.melvetro.db.map.favo.SIS_CLI_SRVD_BD;
import br.com.melvetro.db.map.favo.SIS_CLI_SRVD_BKP_AGENDA;
import br.com.melvetro.db.map.favo.SIS_CLI_SRVD_INTEGRACAO;
import br.com.melvetro.db.map.favo.SIS_CLI_SRVD_PORTA;
import br.com.melvetro.db.map.favo.SIS_CLI_SRVD_SERVICO;
import br.com.melvetro.db.map.favo.SIS_CLI_SRVD_SUBSISTEMA;
import br.com.melvetro.db.map.favo.SIS_GRUPO_PER;
import br.com.melvetro.db.map.favo.SIS_MODULO;
import br.com.melvetro.db.map.favo.SIS_MODULO_IMPRESSAO;
import br.com.melvetro.db.map.favo.SIS_MOD_RECURSO;
import br.com.melvetro.db.map.favo.SIS_PACOTE;
import br.com.melvetro.db.map.favo.SIS_PACOTE_MODULO_IMPRESSAO;
import br.com.melvetro.db.map.favo.SIS_PACOTE_RECURSO;
import br.com.melvetro.db.map.favo.SIS_RECURSO;
import br.com.melvetro.db.map.favo.SIS_USUARIO_PER;
import br.com.melvetro.db.map.favo.SOL_CLASSIFICACAO;
import br.com.melvetro.db.map.favo.VERSAO;
import br.com.melvetro.db.map.favo.VERSAO_CLIENTE;
import br.com.melvetro.db.map.favo.VERSAO_CLI_ATUALIZACAO;
import br.com.melvetro.db.map.favo.VERSAO_CONFIGURACAO;
import br.com.melvetro.db.map.favo.VERSAO_CONFIGURACAO_USUARIO_LIBERACAO;
import br.com.melvetro.db.map.favo.VERSAO_SOLICITACAO;
import br.com.melvetro.db.map.favo.VERSAO_TIPO;
import br.com.melvetro.db.map.favo.VW_CLIENTE;
import br.com.melvetro.db.map.favo.VW_CONTRATO_STATUS_CLIENTE;
import br.com.melvetro.db.map.financeiro.NOTA;
import br.com.melvetro.db.map.financeiro.TITULO;
import br.com.melvetro.db.map.financeiro.TITULO_NOTA;
import br.com.melvetro.db.map.formaPagto.FORMA_PAGTO;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_CFG;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_CFG_EMPRESA;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_CFG_ORIGEM;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_ETAPA;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_ETAPA_ACAO;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_ETAPA_CHECKLIST;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_FASE;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_MENSAGEM_PADRAO;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_META_VENDEDOR;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_MOTIVO_PERDIDO;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_NEGOCIO;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_NEGOCIO_NOTAS;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_NEGOCIO_ORDEM;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_PERMISSAO_GRUPO;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_SITUACAO;
import br.com.melvetro.db.map.gestaoVendas.GESTAO_WEB_VENDAS;
import br.com.melvetro.db.map.gestaoVendas.GESTAO_WEB_VENDAS_FP;
import br.com.melvetro.db.map.gestaoVendas.GESTAO_WEB_VENDAS_ITEM;
import br.com.melvetro.db.map.integracoes.rdStation.INTEGRACAO_RDSTATION;
import br.com.melvetro.db.map.integracoes.rdStation.INTEGRACAO_RDSTATION_ENVIA;
import br.com.melvetro.db.map.item.GRADE;
import br.com.melvetro.db.map.item.GRADEATRIBUTO;
import br.com.melvetro.db.map.item.GRADEITEM;
import br.com.melvetro.db.map.item.ITEM;
import br.com.melvetro.db.map.item.ITEMCOMPOSICAO;
import br.com.melvetro.db.map.item.ITEMGRADE;
import br.com.melvetro.db.map.item.ITEMMARCA;
import br.com.melvetro.db.map.item.ITEMSERIAL;
import br.com.melvetro.db.map.item.ITEMUNIDADE;
import br.com.melvetro.db.map.item.ITEM_NOTIFICACAO;
import br.com.melvetro.db.map.item.ITEM_PARAMETRO;
import br.com.melvetro.db.map.item.ITEM_PERSONALIZADO;
import br.com.melvetro.db.map.item.ITEM_PERSONALIZADO_LIGACAO;
import br.com.melvetro.db.map.item.ITEM_PERSONALIZADO_PL;
import br.com.melvetro.db.map.item.ITEM_PERSONALIZADO_POSICAO;
import br.com.melvetro.db.map.item.ITEM_SUBNIVEL;
import br.com.melvetro.db.map.item.REGIAO;
import br.com.melvetro.db.map.item.REGIAOCIDADE;
import br.com.melvetro.db.map.item.SEMELHANTEITEM;
import br.com.melvetro.db.map.item.SUBNIVEL;
import br.com.melvetro.db.map.item.TIPO_GENERICO;
import br.com.melvetro.db.map.item.UNIDADE_MEDIDA;
import br.com.melvetro.db.map.loja.CEP_DELIVERY;
import br.com.melvetro.db.map.loja.CONDICAO_PGTO;
import br.com.melvetro.db.map.loja.CONFIG_META;
import br.com.melvetro.db.map.loja.CUPOM_DESCONTO;
import br.com.melvetro.db.map.loja.LOJAPESSOAVENDEDOR;
import br.com.melvetro.db.map.loja.LOJA_ACOES;
import br.com.melvetro.db.map.loja.LOJA_CARRINHO;
import br.com.melvetro.db.map.loja.LOJA_LOGIN;
import br.com.melvetro.db.map.loja.LOJA_ORCAMENTO;
import br.com.melvetro.db.map.loja.LOJA_ORCAMENTO_ITEM;
import br.com.melvetro.db.map.loja.LOJA_ORCAMENTO_PAGTO;
import br.com.melvetro.db.map.loja.LOJA_PESSOA;
import br.com.melvetro.db.map.loja.LOJA_PESSOA_RECUPERACAO_SENHA;
import br.com.melvetro.db.map.manutencaoCliente.SC_NOTIFICA;
import br.com.melvetro.db.map.manutencaoCliente.SC_NOTIFICA_SERVIDOR;
import br.com.melvetro.db.map.manutencaoCliente.SC_NOTIFICA_VL;
import br.com.melvetro.db.map.notificacoes.NOTIFICACAO_HISTORICO;
import br.com.melvetro.db.map.obra.DIARIO_OBRA;
import br.com.melvetro.db.map.obra.DIARIO_OBRA_ITEM_ITEM;
import br.com.melvetro.db.map.obra.DIARIO_OBRA_ITEM_PESSOA;
import br.com.melvetro.db.map.obra.OBRA;
import br.com.melvetro.db.map.obra.OBRA_ADICIONAL;
import br.com.melvetro.db.map.obra.OBRA_REQUISICAO;
import br.com.melvetro.db.map.obra.OBRA_REQUISICAO_ITEM;
import br.com.melvetro.db.map.parametros.PARAMETRO_WEBEE;
import br.com.melvetro.db.map.parametros.PARAMETRO_WEBEE_ITEM;
import br.com.melvetro.db.map.parametros.PARAMETRO_WEBEE_VALOR;
import br.com.melvetro.db.map.pedidoAgendamento.PEDIDO_AGENDAMENTO;
import br.com.melvetro.db.map.pedidoAgendamento.PEDIDO_AGENDAMENTO_ITEM;
import br.com.melvetro.db.map.perfildesconto.PERFILDESCONTO;
import br.com.melvetro.db.map.perfildesconto.PERFILDESCONTO_FAIXA;
import br.com.melvetro.db.map.pessoa.ATRIBUTO;
import br.com.melvetro.db.map.pessoa.ORIGEM_CONTATO;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.pessoa.PESSOA_ATRIBUTO;
import br.com.melvetro.db.map.pessoa.PESSOA_CONTATO;
import br.com.melvetro.db.map.pessoa.RAMO_ATIVIDADE;
import br.com.melvetro.db.map.replicacao.rplb.RPLB_TABELA;
import br.com.melvetro.db.map.replicacao.rplb.RPLB_TABELA_CAMPO;
import br.com.melvetro.db.map.replicacao.rplb.RPLB_TABELA_FK;
import br.com.melvetro.db.map.replicacao.rplb.RPLB_TABELA_FK_LIGACAO;
import br.com.melvetro.db.map.replicacao.rplb.RPLS_SERVIDOR;
import br.com.melvetro.db.map.replicacao.rplb.RPLS_SERV_EMPRESA;
import br.com.melvetro.db.map.replicacao.rplm.RPLM_CFG;
import br.com.melvetro.db.map.replicacao.rplm.RPLM_CFG_SIS;
import br.com.melvetro.db.map.replicacao.rplm.RPLM_CFG_TABELA;
import br.com.melvetro.db.map.replicacao.rplm.RPLM_CFG_TABELA_CAMPO;
import br.com.melvetro.db.map.replicacao.rplm.RPLM_CFG_TABELA_REGISTRO;
import br.com.melvetro.db.map.replicacao.rplm.RPLM_FK_MANUAL;
import br.com.melvetro.db.map.replicacao.rplm.RPLM_TABELA_NAO;
import br.com.melvetro.db.map.replicacao.rplm.RPLM_TABELA_PK_RANGE;
import br.com.melvetro.db.map.replicacao.rplm.RPLM_TABELA_SIM;
import br.com.melvetro.db.map.requisicao.REQUISICAO;
import br.com.melvetro.db.map.requisicao.REQUISICAOITEM;
import br.com.melvetro.db.map.revendedor.PESSOA_PONTUACAO_AVALISTA;
import br.com.melvetro.db.map.revendedor.PONTUACAO_AVALISTA;
import br.com.melvetro.db.map.revendedor.PONTUACAO_SCORE;
import br.com.melvetro.db.map.revendedor.REVENDEDOR_CAIXA;
import br.com.melvetro.db.map.revendedor.REVENDEDOR_PEDIDO;
import br.com.melvetro.db.map.revendedor.REVENDEDOR_PEDIDO_ITEM;
import br.com.melvetro.db.map.revendedor.REVENDEDOR_RECEBIMENTO;
import br.com.melvetro.db.map.revendedor.VW_REVENDEDOR_PEDIDO;
import br.com.melvetro.db.map.suporte.ACESSO_REMOTO;
import br.com.melvetro.db.map.tabelapreco.TABELAPRECO;
import br.com.melvetro.db.map.tabelapreco.TABELAPRECOITEM;
import br.com.melvetro.db.map.tabelapreco.TABELAPRECO_LIGACAO;
import br.com.melvetro.db.map.todoList.TODO_LIST;
import br.com.melvetro.db.map.todoList.TODO_LIST_ITEM;
import br.com.melvetro.db.map.usuario.EQUIPE;
import br.com.melvetro.db.map.usuario.EQUIPE_USUARIO;
import br.com.melvetro.db.map.usuario.GRUPO_MODULO;
import br.com.melvetro.db.map.usuario.USUARIO;
import br.com.melvetro.db.map.usuario.USUARIO_ACESSO;
import br.com.melvetro.db.map.usuario.USUARIO_CLI_EMPRESA;
import br.com.melvetro.db.map.usuario.USUARIO_EMPRESA;
import br.com.melvetro.db.map.usuario.USUARIO_GRUPO;
import br.com.melvetro.db.map.usuario.USUARIO_RECUPERACAO_SENHA;
import br.com.melvetro.db.map.usuario.audit.HISTORICO_LOGIN;
import br.com.melvetro.lib.log4j.BeeLog;

import org.hibernate.EmptyInterceptor;
import org.hibernate.Filter;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.boot.registry.internal.StandardServiceRegistryImpl;
import org.hibernate.cfg.Configuration;
import org.hibernate.persister.entity.AbstractEntityPersister;

/**
 * Holds the single Hibernate SessionFactory and the list of mapped entity classes. It also opens
 * sessions, configured per tenant through SQL settings and Hibernate filters.
 */
@SuppressWarnings("deprecation")
public class BuildAnnotation {

	/**
	 * Stays null until the first getSessionFactory call builds it.
	 */
	private static SessionFactory sessionFactory = null;

	/**
	 * Optional. While it is null, the factory is built with no interceptor.
	 */
	private static EmptyInterceptor interceptor = null;

	/**
	 * Only classes registered in buildAnnotatedClass have metadata in the factory. The first call
	 * to this method also builds the factory.
	 */
	public static AbstractEntityPersister getClassMetadata(Class<?> tabela) {
		// The metadata is cast to AbstractEntityPersister because that class exposes table and
		// column names, such as getTableName, that the plain ClassMetadata interface does not
		// offer. The cast relies on Hibernate's usual persister type for annotated entities; a
		// different persister type would make this line throw ClassCastException.
		return (AbstractEntityPersister) getSessionFactory().getClassMetadata(tabela);
	}

	/**
	 * Returns the one shared factory. Nothing in this class closes it or builds it again, so every
	 * session opened through getSession or openSession comes from the instance created on the
	 * first call here.
	 */
	public static SessionFactory getSessionFactory() {
		// The factory is built on the first call and reused afterwards. getClassMetadata,
		// getSession and openSession all reach it through here.
		if (sessionFactory == null) {
			// If buildSessionFactory throws, for example because hibernate.cfg.xml is missing or a
			// listed class cannot be mapped, the assignment never happens. The field then stays
			// null, and the next call here tries the whole build again rather than returning a
			// broken factory.
			sessionFactory = buildSessionFactory();
		}
		// Later calls skip the build entirely, so changes made afterwards to hibernate.cfg.xml, to
		// the class list or to the interceptor field are not seen by this factory.
		return sessionFactory;
	}

	/**
	 * Método responsável por criar a fábrica das Sessions
	 * 
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public static SessionFactory buildSessionFactory() {

		// create a configuration object and pass hibernate.cfg.xml
		Configuration configuration = new Configuration().configure("hibernate.cfg.xml");

		// add all the persistent classes
		buildAnnotatedClass(configuration);

		// The registry takes the properties loaded from hibernate.cfg.xml. Connection settings
		// must therefore come from that file or be set on the configuration before this point.
		StandardServiceRegistryImpl serviceRegistry = (StandardServiceRegistryImpl) new StandardServiceRegistryBuilder()
				.applySettings(configuration.getProperties()).build();
		// The factory is built with the registry created above. It also carries the classes and
		// the interceptor registered by buildAnnotatedClass.
		return configuration.configure().buildSessionFactory(serviceRegistry);
	}

	/**
	 * Registra as classes anotadas e o interceptor na configuração
	 * 
	 * @param configuration
	 */
	private static void buildAnnotatedClass(Configuration configuration) {
		// Every entity that is queried or passed to getClassMetadata must be listed here, or the
		// factory does not know it. The list is read once, when the factory is built, so a class
		// added here takes effect only for a newly built factory.
		configuration.addAnnotatedClass(BAIRRO.class);
		// Hibernate reads all of these classes together when the factory is built and resolves the
		// associations between them then. A class can therefore appear before or after the classes
		// it refers to, and the position of a line in this list does not change the result.
		configuration.addAnnotatedClass(CEP.class);
		configuration.addAnnotatedClass(UF.class);
		configuration.addAnnotatedClass(CIDADE.class);
		configuration.addAnnotatedClass(ARQUIVO_DOCUMENTO.class);
		configuration.addAnnotatedClass(OBRA.class);
		configuration.addAnnotatedClass(OBRA_ADICIONAL.class);
		configuration.addAnnotatedClass(OBRA_REQUISICAO.class);
		configuration.addAnnotatedClass(OBRA_REQUISICAO_ITEM.class);
		configuration.addAnnotatedClass(CLIMA.class);
		configuration.addAnnotatedClass(ATRIBUTO.class);
		// Registering a class only makes it known to the factory. The tenant filters enabled in
		// getSession act only on entities whose own mapping declares those filters, so adding a
		// class here does not by itself subject it to tenant filtering.
		configuration.addAnnotatedClass(PESSOA.class);
		configuration.addAnnotatedClass(RAMO_ATIVIDADE.class);
		configuration.addAnnotatedClass(PESSOA_CONTATO.class);
		configuration.addAnnotatedClass(PESSOA_ATRIBUTO.class);
		configuration.addAnnotatedClass(GRADE.class);
		configuration.addAnnotatedClass(COLECAO.class);
		configuration.addAnnotatedClass(ITEM.class);
		configuration.addAnnotatedClass(ITEMGRADE.class);
		configuration.addAnnotatedClass(ITEMMARCA.class);
		configuration.addAnnotatedClass(ITEMSERIAL.class);
		configuration.addAnnotatedClass(ITEM_PARAMETRO.class);
		configuration.addAnnotatedClass(ITEMCOMPOSICAO.class);
		configuration.addAnnotatedClass(REGIAO.class);
		configuration.addAnnotatedClass(REGIAOCIDADE.class);
		configuration.addAnnotatedClass(SEMELHANTEITEM.class);
		configuration.addAnnotatedClass(ITEM_NOTIFICACAO.class);
		configuration.addAnnotatedClass(DIARIO_OBRA.class);
		configuration.addAnnotatedClass(DIARIO_OBRA_ITEM_ITEM.class);
		configuration.addAnnotatedClass(DIARIO_OBRA_ITEM_PESSOA.class);
		configuration.addAnnotatedClass(USUARIO.class);
		configuration.addAnnotatedClass(USUARIO_EMPRESA.class);
		configuration.addAnnotatedClass(USUARIO_GRUPO.class);
		configuration.addAnnotatedClass(USUARIO_ACESSO.class);
		configuration.addAnnotatedClass(EMPRESA.class);
		configuration.addAnnotatedClass(AGENDA_CONTA.class);
		configuration.addAnnotatedClass(AGENDA.class);
		configuration.addAnnotatedClass(AGENDA_COMPARTILHADA.class);
		configuration.addAnnotatedClass(AGENDA_EVENTO.class);
		configuration.addAnnotatedClass(AGENDA_EVENTO_GRADE.class);
		configuration.addAnnotatedClass(AGENDA_EVENTO_NOTIFICACAO.class);
		configuration.addAnnotatedClass(AGENDA_EVENTO_REPETIR.class);
		configuration.addAnnotatedClass(AGENDA_EVENTO_COMPARTILHADO.class);
		configuration.addAnnotatedClass(VW_AGENDA_EVENTO_SUB_COMPARTILHADO.class);
		configuration.addAnnotatedClass(CLI_EMP_FORMULARIO.class);
		configuration.addAnnotatedClass(CLI_EMP_PARAMETRO.class);
		configuration.addAnnotatedClass(CLI_EMP_RAMO.class);
		configuration.addAnnotatedClass(FORM_PERMISSAO.class);
		configuration.addAnnotatedClass(CLI_EMP_SIS_RECURSO.class);
		configuration.addAnnotatedClass(CLI_EMP_SISTEMA.class);
		configuration.addAnnotatedClass(CLI_EMPRESA.class);
		configuration.addAnnotatedClass(CLI_PARAMETRO.class);
		configuration.addAnnotatedClass(SIS_GRUPO_PER.class);
		configuration.addAnnotatedClass(SIS_USUARIO_PER.class);
		configuration.addAnnotatedClass(CLI_PESSOA.class);
		configuration.addAnnotatedClass(CLI_SERVIDOR.class);
		configuration.addAnnotatedClass(CLI_SRVD_ARQUIVO_SGBD.class);
		configuration.addAnnotatedClass(CLI_SRVD_PORTA.class);
		configuration.addAnnotatedClass(CLIENTE.class);
		configuration.addAnnotatedClass(FORMULARIO.class);
		configuration.addAnnotatedClass(MENU.class);
		configuration.addAnnotatedClass(MODULO.class);
		configuration.addAnnotatedClass(VERSAO_CLI_ATUALIZACAO.class);
		configuration.addAnnotatedClass(PARAMETRO.class);
		configuration.addAnnotatedClass(PERMISSAO.class);
		configuration.addAnnotatedClass(RAMO.class);
		configuration.addAnnotatedClass(RECURSO.class);
		configuration.addAnnotatedClass(SIS_CLI_SERVIDOR.class);
		configuration.addAnnotatedClass(SIS_CLI_SRVD_BACKUP.class);
		configuration.addAnnotatedClass(SIS_CLI_SRVD_BD.class);
		configuration.addAnnotatedClass(SIS_CLI_SRVD_BKP_AGENDA.class);
		configuration.addAnnotatedClass(SIS_CLI_SRVD_INTEGRACAO.class);
		configuration.addAnnotatedClass(SIS_CLI_SRVD_PORTA.class);
		configuration.addAnnotatedClass(SIS_CLI_SRVD_SERVICO.class);
		configuration.addAnnotatedClass(SIS_CLI_SRVD_SUBSISTEMA.class);
		configuration.addAnnotatedClass(CLI_RECURSO.class);
		configuration.addAnnotatedClass(HISTORICO_STATUS.class);
		configuration.addAnnotatedClass(CLI_SERVIDOR_KEY.class);
		configuration.addAnnotatedClass(SIS_MODULO.class);
		configuration.addAnnotatedClass(SIS_RECURSO.class);
		configuration.addAnnotatedClass(SISTEMA.class);
		configuration.addAnnotatedClass(CLI_LICENCA.class);
		configuration.addAnnotatedClass(GRUPO.class);
		configuration.addAnnotatedClass(VERSAO_SOLICITACAO.class);
		configuration.addAnnotatedClass(SOL_CLASSIFICACAO.class);
		configuration.addAnnotatedClass(CLI_RAMO.class);
		configuration.addAnnotatedClass(VERSAO_TIPO.class);
		configuration.addAnnotatedClass(VERSAO_CLIENTE.class);
		configuration.addAnnotatedClass(VERSAO.class);
		configuration.addAnnotatedClass(SIS_MOD_RECURSO.class);
		configuration.addAnnotatedClass(CONTRATO.class);
		configuration.addAnnotatedClass(CONTRATO_SERVIDOR_CLOUD.class);
		configuration.addAnnotatedClass(CONTRATO_CLOUD_USUARIO.class);
		configuration.addAnnotatedClass(CONTRATO_CLOUD_USUARIO_HISTORICO.class);
		configuration.addAnnotatedClass(PACOTE.class);
		configuration.addAnnotatedClass(SIS_PACOTE.class);
		configuration.addAnnotatedClass(CLI_EMP_PACOTE.class);
		configuration.addAnnotatedClass(SIS_PACOTE_RECURSO.class);
		configuration.addAnnotatedClass(CONTRATO_PARCELAMENTO.class);
		configuration.addAnnotatedClass(CONTRATO_MENSALIDADE.class);
		configuration.addAnnotatedClass(MODELO_IMPRESSAO.class);
		configuration.addAnnotatedClass(CLI_EMP_SIS_MODULO.class);
		configuration.addAnnotatedClass(CONTRATO_PROPOSTA.class);
		configuration.addAnnotatedClass(EMAIL.class);
		configuration.addAnnotatedClass(EMAIL_ARMAZENAMENTO.class);
		configuration.addAnnotatedClass(EMAIL_ARMAZENAMENTO_PARA.class);
		configuration.addAnnotatedClass(EMAIL_USUARIO.class);
		configuration.addAnnotatedClass(EMAIL_USUARIO_CONTATO.class);
		configuration.addAnnotatedClass(EMAIL_MODELO.class);
		configuration.addAnnotatedClass(EMAIL_NEGOCIO_CONFIG.class);
		configuration.addAnnotatedClass(VW_CONTRATO_STATUS_CLIENTE.class);
		configuration.addAnnotatedClass(ATENDIMENTO_SETOR.class);
		configuration.addAnnotatedClass(ATENDIMENTO_CATEGORIA.class);
		configuration.addAnnotatedClass(ATENDIMENTO_STATUS.class);
		configuration.addAnnotatedClass(ATENDIMENTO_PRIORIDADE.class);
		configuration.addAnnotatedClass(ATENDIMENTO_TIPO.class);
		configuration.addAnnotatedClass(ATENDIMENTO_AVALIACAO.class);
		configuration.addAnnotatedClass(ATENDIMENTO.class);
		configuration.addAnnotatedClass(ATENDIMENTO_ITEM.class);
		configuration.addAnnotatedClass(ATENDIMENTO_INTEGRACAO.class);
		configuration.addAnnotatedClass(ATENDIMENTO_CATEGORIA_RESPONSAVEL.class);
		configuration.addAnnotatedClass(ATENDIMENTO_MOVIMENTO.class);
		configuration.addAnnotatedClass(ATENDIMENTO_HISTORICO_STATUS.class);
		configuration.addAnnotatedClass(ATENDIMENTO_MENSAGEM_PADRAO.class);
		configuration.addAnnotatedClass(CHAT_HISTORICO.class);
		configuration.addAnnotatedClass(CHAT_LEITURA.class);
		configuration.addAnnotatedClass(CHAT_GRUPO.class);
		configuration.addAnnotatedClass(CHAT_GRUPO_USUARIO.class);
		configuration.addAnnotatedClass(CHAT_ATENDIMENTO.class);
		configuration.addAnnotatedClass(CHAT_ATENDIMENTO_TRANSFERENCIA.class);
		configuration.addAnnotatedClass(CHAT_MENSAGEM_RAPIDA.class);
		configuration.addAnnotatedClass(NOTIFICACAO_HISTORICO.class);
		configuration.addAnnotatedClass(USUARIO_RECUPERACAO_SENHA.class);
		configuration.addAnnotatedClass(AGENDA_TIPO_EVENTO.class);
		configuration.addAnnotatedClass(ATENDIMENTO_VERSAO.class);
		configuration.addAnnotatedClass(TITULO.class);
		configuration.addAnnotatedClass(NOTA.class);
		configuration.addAnnotatedClass(TITULO_NOTA.class);
		configuration.addAnnotatedClass(BCK_CFG.class);
		configuration.addAnnotatedClass(BCK_LOG.class);
		configuration.addAnnotatedClass(BCK_CFG_HORARIO.class);
		configuration.addAnnotatedClass(BCK_RESULT.class);
		// Each class listed here is handed to Hibernate in the same way, whatever role it plays in
		// the mapping. Removing one line makes that class unknown to the factory, so queries and
		// getClassMetadata calls that name it fail.
		configuration.addAnnotatedClass(BCK_PADRAO_PK.class);
		configuration.addAnnotatedClass(BCK_PADRAO.class);
		configuration.addAnnotatedClass(BCK_CFG_ORIGEM.class);
		configuration.addAnnotatedClass(BCK_CFG_DESTINO.class);
		configuration.addAnnotatedClass(BCK_RESULT_ORIGEM.class);
		configuration.addAnnotatedClass(BCK_RESULT_DESTINO.class);
		configuration.addAnnotatedClass(VW_BACKUP_CONFIGURACAO.class);
		configuration.addAnnotatedClass(VW_CLIENTE.class);
		configuration.addAnnotatedClass(ORIGEM_CONTATO.class);
		configuration.addAnnotatedClass(CONTRATO_MOTIVO_CANCELAMENTO.class);
		configuration.addAnnotatedClass(ATENDIMENTO_STATUS_DESTINO.class);
		configuration.addAnnotatedClass(ATENDIMENTO_STATUS_NOTIFICACAO.class);
		configuration.addAnnotatedClass(UNIDADE_MEDIDA.class);
		configuration.addAnnotatedClass(COTACAO.class);
		configuration.addAnnotatedClass(COTACAOFORNECEDOR.class);
		configuration.addAnnotatedClass(COTACAOITEM.class);
		configuration.addAnnotatedClass(COTACAOITEMFORNECEDOR.class);
		configuration.addAnnotatedClass(ITEM_NR_FABRICANTE.class);
		configuration.addAnnotatedClass(ITEM_NR_ORIGINAL.class);
		configuration.addAnnotatedClass(CONHECIMENTO.class);
		configuration.addAnnotatedClass(CONHECIMENTO_ITEM.class);
		configuration.addAnnotatedClass(CONHECIMENTO_ITEM_VISUALIZACAO.class);
		configuration.addAnnotatedClass(CONHECIMENTO_ITEM_FAVORITO.class);
		configuration.addAnnotatedClass(CONHECIMENTO_ITEM_PERMISSAO_USUARIO.class);
		configuration.addAnnotatedClass(AGENDA_ATUALIZACAO.class);
		configuration.addAnnotatedClass(AGENDA_ATUALIZACAO_HISTORICO.class);
		configuration.addAnnotatedClass(GRUPO_MODULO.class);
		configuration.addAnnotatedClass(PARAMETRO_WEBEE.class);
		configuration.addAnnotatedClass(PARAMETRO_WEBEE_ITEM.class);
		configuration.addAnnotatedClass(PARAMETRO_WEBEE_VALOR.class);
		configuration.addAnnotatedClass(SIS_PACOTE_MODULO_IMPRESSAO.class);
		configuration.addAnnotatedClass(SIS_MODULO_IMPRESSAO.class);
		configuration.addAnnotatedClass(SUBNIVEL.class);
		configuration.addAnnotatedClass(LOJA_PESSOA.class);
		configuration.addAnnotatedClass(LOJA_LOGIN.class);
		configuration.addAnnotatedClass(LOJA_PESSOA_RECUPERACAO_SENHA.class);
		configuration.addAnnotatedClass(LOJA_ORCAMENTO.class);
		configuration.addAnnotatedClass(LOJA_ORCAMENTO_ITEM.class);
		configuration.addAnnotatedClass(LOJA_ORCAMENTO_PAGTO.class);
		configuration.addAnnotatedClass(LOJA_CARRINHO.class);
		configuration.addAnnotatedClass(LOJA_ACOES.class);
		configuration.addAnnotatedClass(LOJAPESSOAVENDEDOR.class);
		configuration.addAnnotatedClass(CONFIG_META.class);
		configuration.addAnnotatedClass(CEP_DELIVERY.class);
		configuration.addAnnotatedClass(CUPOM_DESCONTO.class);
		configuration.addAnnotatedClass(ITEM_SUBNIVEL.class);
		configuration.addAnnotatedClass(EQUIPE.class);
		configuration.addAnnotatedClass(EQUIPE_USUARIO.class);
		configuration.addAnnotatedClass(HISTORICO_LOGIN.class);
		configuration.addAnnotatedClass(FUNIL_VENDA.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_FASE.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_CFG.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_CFG_ORIGEM.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_NEGOCIO.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_PERMISSAO_GRUPO.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_NEGOCIO_NOTAS.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_NEGOCIO_ORDEM.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_MENSAGEM_PADRAO.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_SITUACAO.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_ETAPA.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_ETAPA_CHECKLIST.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_CFG_EMPRESA.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_MOTIVO_PERDIDO.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_ETAPA_ACAO.class);
		configuration.addAnnotatedClass(FUNIL_VENDA_META_VENDEDOR.class);
		configuration.addAnnotatedClass(GESTAO_WEB_VENDAS.class);
		configuration.addAnnotatedClass(VENDA_LEVANTAMENTO_REQUISITO.class);
		configuration.addAnnotatedClass(VENDA_LEVANTAMENTO_REQUISITO_PACOTE.class);
		configuration.addAnnotatedClass(VENDA_LEVANTAMENTO_REQUISITO_SISTEMA.class);
		configuration.addAnnotatedClass(VENDA_LEVANTAMENTO_REQUISITO_RECURSO.class);
		configuration.addAnnotatedClass(DIARIO_IMPLANTACAO.class);
		configuration.addAnnotatedClass(DIARIO_IMPLANTACAO_RESPONSAVEL.class);
		configuration.addAnnotatedClass(DIARIO_IMPLANTACAO_TIPO.class);
		configuration.addAnnotatedClass(VERSAO_CONFIGURACAO.class);
		configuration.addAnnotatedClass(VERSAO_CONFIGURACAO_USUARIO_LIBERACAO.class);
		configuration.addAnnotatedClass(TODO_LIST.class);
		configuration.addAnnotatedClass(TODO_LIST_ITEM.class);
		configuration.addAnnotatedClass(CENTRAL_ALERTA.class);
		configuration.addAnnotatedClass(AVALIACAO_CLIENTE.class);
		configuration.addAnnotatedClass(PEDIDO_AGENDAMENTO.class);
		configuration.addAnnotatedClass(PEDIDO_AGENDAMENTO_ITEM.class);
		configuration.addAnnotatedClass(ASTERISK_CDR.class);
		configuration.addAnnotatedClass(SC_NOTIFICA.class);
		configuration.addAnnotatedClass(SC_NOTIFICA_SERVIDOR.class);
		configuration.addAnnotatedClass(SC_NOTIFICA_VL.class);
		configuration.addAnnotatedClass(RPLB_TABELA.class);
		configuration.addAnnotatedClass(RPLB_TABELA_CAMPO.class);
		configuration.addAnnotatedClass(RPLB_TABELA_FK.class);
		configuration.addAnnotatedClass(RPLB_TABELA_FK_LIGACAO.class);
		configuration.addAnnotatedClass(RPLS_SERVIDOR.class);
		configuration.addAnnotatedClass(RPLS_SERV_EMPRESA.class);
		configuration.addAnnotatedClass(RPLM_CFG.class);
		configuration.addAnnotatedClass(RPLM_CFG_TABELA.class);
		configuration.addAnnotatedClass(RPLM_CFG_TABELA_CAMPO.class);
		configuration.addAnnotatedClass(RPLM_CFG_SIS.class);
		configuration.addAnnotatedClass(RPLM_CFG_TABELA_REGISTRO.class);
		configuration.addAnnotatedClass(RPLM_FK_MANUAL.class);
		configuration.addAnnotatedClass(RPLM_TABELA_SIM.class);
		configuration.addAnnotatedClass(RPLM_TABELA_NAO.class);
		configuration.addAnnotatedClass(RPLM_TABELA_PK_RANGE.class);


		// The blank lines around this group only separate it visually; these calls add their
		// classes to the same configuration as every other line in this method.
		configuration.addAnnotatedClass(ASSINATURA_ELETRONICA_CONFIG.class);
		configuration.addAnnotatedClass(ASSINATURA_ELETRONICA_DIRETORIO.class);
		configuration.addAnnotatedClass(ASSINATURA_ELETRONICA_DOCUMENTO.class);
		configuration.addAnnotatedClass(ASSINATURA_ELETRONICA_DOCUMENTO_SIGNATARIO.class);


		configuration.addAnnotatedClass(CONSULTA_CREDITO.class);
		configuration.addAnnotatedClass(GRADEATRIBUTO.class);
		configuration.addAnnotatedClass(GRADEITEM.class);
		configuration.addAnnotatedClass(ITEM_PERSONALIZADO.class);
		configuration.addAnnotatedClass(ITEM_PERSONALIZADO_LIGACAO.class);
		configuration.addAnnotatedClass(ITEM_PERSONALIZADO_POSICAO.class);
		configuration.addAnnotatedClass(TIPO_GENERICO.class);
		configuration.addAnnotatedClass(ECOMMERCE_CONDICIONAL_FINALIZA.class);
		configuration.addAnnotatedClass(CONDICIONAL.class);
		configuration.addAnnotatedClass(CONDICIONALITEM.class);
		configuration.addAnnotatedClass(CONDICIONALITEM_BARRAS.class);
		configuration.addAnnotatedClass(CONDICIONALITEM_PINGENTE.class);
		configuration.addAnnotatedClass(FORMA_PAGTO.class);
		configuration.addAnnotatedClass(CONDICAO_PGTO.class);
		configuration.addAnnotatedClass(REVENDEDOR_CAIXA.class);
		configuration.addAnnotatedClass(REVENDEDOR_PEDIDO.class);
		configuration.addAnnotatedClass(REVENDEDOR_PEDIDO_ITEM.class);
		configuration.addAnnotatedClass(REVENDEDOR_RECEBIMENTO.class);
		configuration.addAnnotatedClass(PONTUACAO_SCORE.class);
		configuration.addAnnotatedClass(PONTUACAO_AVALISTA.class);
		configuration.addAnnotatedClass(PESSOA_PONTUACAO_AVALISTA.class);
		configuration.addAnnotatedClass(VW_REVENDEDOR_PEDIDO.class);
		configuration.addAnnotatedClass(COLECAO_BANHO.class);
		configuration.addAnnotatedClass(ITEM_PERSONALIZADO_PL.class);
		configuration.addAnnotatedClass(ACESSO_REMOTO.class);
		configuration.addAnnotatedClass(TABELAPRECO.class);
		configuration.addAnnotatedClass(TABELAPRECOITEM.class);
		configuration.addAnnotatedClass(TABELAPRECO_LIGACAO.class);
		configuration.addAnnotatedClass(INTEGRACAO_RDSTATION.class);
		configuration.addAnnotatedClass(INTEGRACAO_RDSTATION_ENVIA.class);
		configuration.addAnnotatedClass(GESTAO_WEB_VENDAS_ITEM.class);
		configuration.addAnnotatedClass(GESTAO_WEB_VENDAS_FP.class);
		configuration.addAnnotatedClass(USUARIO_CLI_EMPRESA.class);
		configuration.addAnnotatedClass(REQUISICAO.class);
		configuration.addAnnotatedClass(REQUISICAOITEM.class);
		configuration.addAnnotatedClass(ITEMUNIDADE.class);
		configuration.addAnnotatedClass(PERFILDESCONTO.class);
		configuration.addAnnotatedClass(PERFILDESCONTO_FAIXA.class);
		configuration.addAnnotatedClass(SERV_CLOUD.class);
		configuration.addAnnotatedClass(SERV_CLOUD_VM.class);
		configuration.addAnnotatedClass(SERV_CLOUD_VM_CONTRATO.class);
		// If a listed class has an association whose target class is not registered in this
		// method, Hibernate rejects the mapping when the factory is built. Such a class and the
		// classes it points to must therefore be added together, or the first getSessionFactory
		// call throws.
		configuration.addAnnotatedClass(SERV_CLOUD_PORTA.class);
		
		// The interceptor is read only while the factory is being built. setInterceptor must
		// therefore be called before the first getSessionFactory call; setting it later leaves the
		// existing factory unchanged.
		if (interceptor != null) {
			// An interceptor set on the Configuration becomes the default for the built factory.
			// The one instance is shared by every session that factory opens, across threads, so
			// any state the interceptor keeps is visible to all of them.
			configuration.setInterceptor(interceptor);
		}

	}

	/**
	 * Takes effect only for a factory built after this call, because buildAnnotatedClass reads the
	 * field only during the build.
	 */
	public static void setInterceptor(EmptyInterceptor interceptor) {
		// A null argument makes a later build register no interceptor. Because getSessionFactory
		// builds only once, a value set after its first call reaches only factories made by
		// calling buildSessionFactory directly, and such a factory is returned to its caller
		// without being stored in sessionFactory.
		BuildAnnotation.interceptor = interceptor;
	}

	/**
	 * Holds the session opened with addThread true, one per thread. A later call with addThread
	 * true replaces the stored reference without closing the earlier session.
	 */
	private static ThreadLocal<Session> threadSession = new ThreadLocal<>();

	/**
	 * Remove a Session que está armazenada na Thread
	 */
	public static void closeSessionThread() {
		// Removes only the thread's reference. The session stays open and any transaction on it
		// stays as it was.
		threadSession.remove();
	}

	/**
	 * E não somente configura como já abre uma Session
	 * 
	 * @param sessionParam
	 * @return
	 */
	public static Session openSession(WebDBSession sessionParam) {
		// Always opens a new session with a begun transaction and stores it on the current thread.
		// It also applies the tenant settings and filters from sessionParam. The caller must end
		// the transaction and close the session.
		return getSession(true, true, true, sessionParam);
	}

	/**
	 * SESSION FACTORY TENANT
	 * 
	 * - Este método abre uma Session e configura o tenant necessário
	 *
	 * 
	 * @param newSession - Valida se deve abrir uma nova Session
	 * 
	 * @param addThread  - Indica se deve adicionar esta Session na Thread
	 * 
	 * @param isTenant   - Verifica se é para configurar o Tenant
	 * 
	 * @param sessionParam
	 * @return
	 */
	public static Session getSession(boolean newSession, boolean addThread, boolean isTenant, WebDBSession sessionParam) {

		// The result is either a session opened by this call or the factory's current session. The
		// tenant block below treats the two differently in two places: only a new session receives
		// the app.id_historico_login and app.id_usuario settings, and only a new session is closed
		// when the filter setup fails.
		Session session = null;

		// A new session starts with a transaction already begun. The caller owns it and must
		// commit or roll back, then close the session.
		if (newSession) {
			// A session from openSession is not bound to the current-session context. A later call
			// with newSession false therefore does not get this session back from
			// getCurrentSession; it gets whatever the context holds.
			session = getSessionFactory().openSession();
			// The transaction begins before any SQL setting is sent, so the set statements and the
			// caller's own work run inside this one transaction on the same connection.
			session.beginTransaction();

			// Storing the session in threadSession only keeps a reference for this thread.
			// closeSessionThread removes that reference but neither closes the session nor ends
			// its transaction.
			if (addThread) {
				// With addThread false, the returned reference is the only one kept, and the
				// ThreadLocal on this thread keeps whatever was stored there before, possibly a
				// session opened by an earlier call.
				threadSession.set(session);
			}

		} else {
			// getCurrentSession depends on the current-session context configured for the factory.
			// No transaction is begun here for that session.
			session = getSessionFactory().getCurrentSession();
		}

		// Tenant setup needs both isTenant and a non-null sessionParam. Otherwise the session is
		// returned with no SQL settings and no filters.
		if (isTenant && sessionParam != null) {

			// The login-history and user settings are sent only when the session was opened by
			// this call. A current session reused with newSession false keeps whatever values were
			// set when it was opened.
			if (newSession) {

				// Each of these two settings is sent only when its id is present. A null id leaves
				// the previous value of that setting in place.
				if (sessionParam.getId_historico_login() != null) {
					// The id is joined into the SQL text as its string form: an id of 15 sends
					// "set app.id_historico_login to 15;". executeUpdate sends the statement at
					// once, before the filters are enabled and before the caller runs any query.
					session.createSQLQuery("set app.id_historico_login to " + sessionParam.getId_historico_login() + ";").executeUpdate();
				}

				// This check is separate from the one for the login-history id, so either setting
				// can be sent without the other, depending on which ids the WebDBSession holds.
				if (sessionParam.getId_usuario() != null) {
					// Skipping this setting for a null user id does not get the call past the
					// filter step further down. There the same id is converted to Long, and a null
					// id makes the whole call fail.
					session.createSQLQuery("set app.id_usuario to " + sessionParam.getId_usuario() + ";").executeUpdate();
				}

			}

			// Runs on every call that does tenant setup, for new and current sessions alike, so
			// app.id_conta always follows the given sessionParam. The id is joined in as text: an
			// id of 42 sends "set app.id_conta to 42;", and a null id sends "set app.id_conta to
			// null;".
			session.createSQLQuery("set app.id_conta to " + sessionParam.getId_tenant_conta() + ";").executeUpdate();

			/*
			 * Configura o filtro
			 */
			try {

				// All filters share one try block. The first failure, such as an unknown filter
				// name, a null parameter or a null user id, is logged and the call throws; a
				// session opened here is closed and not returned. Filters enabled here apply only
				// to this Session object. Each name must match a filter definition known to the
				// factory, or Hibernate rejects it.
				Filter filterTenantConta = session.enableFilter("tenantFilterConta");
				// The parameter receives the same getId_tenant_conta value that was just sent as
				// app.id_conta, so on any one call the SQL setting and this filter carry the same
				// account id.
				filterTenantConta.setParameter("id_tenant_conta", sessionParam.getId_tenant_conta());

				// Each filter enabled here stays active for all later queries on this session.
				// Enabling a filter that is already active on a reused current session replaces
				// it, so the new parameter values take over from the ones set by an earlier call.
				Filter filterTenantRevenda = session.enableFilter("tenantFilterRevenda");
				// setParameter rejects a value whose class does not match the type declared for
				// that parameter in the filter definition. Such a mismatch throws inside the try
				// and is handled like the other failures below.
				filterTenantRevenda.setParameter("id_tenant_revenda", sessionParam.getId_tenant_revenda());

				Filter filterTenantEmpresa = session.enableFilter("tenantFilterEmpresa");
				// The company id is bound on every tenant call with no range check, unlike the
				// client-company id below, which is bound only when it is positive.
				filterTenantEmpresa.setParameter("id_empresa", sessionParam.getId_empresa());

				// The filter is enabled before the user id is converted. When the conversion
				// fails, a new session is closed by the catch anyway, but a reused current session
				// keeps this filter and every filter enabled before it, with the parameters
				// already set.
				Filter filterTenantUsuario = session.enableFilter("tenantFilterUsuario");
				// The user id is turned into a Long through its text form, so any numeric type
				// works: 7 becomes "7" and then 7L. A null user id throws here. The catch below
				// logs it and the call fails.
				Long idUsuario = Long.parseLong(sessionParam.getId_usuario().toString());
				// The converted Long is bound here, so the value's class is Long whatever numeric
				// type the getter returned, and the class check in setParameter is made against
				// Long.
				filterTenantUsuario.setParameter("id_usuario", idUsuario);

				// The client-company filter is enabled only for a positive id. An id of zero or
				// less leaves entities unfiltered by client company.
				if (sessionParam.getId_cli_empresa() > 0L) {
					// The comparison unboxes the getter's result if that result is a wrapper type.
					// A null value there throws inside the try and fails the call in the same way
					// as a bad filter.
					Filter filterTenantCliEmpresa = session.enableFilter("tenantFilterCliEmpresa");
					// An id of 3 enables the filter bound to 3; an id of 0 or -1 skips it. On a
					// reused current session, a client-company filter enabled by an earlier call
					// with a positive id is not turned off here, so it stays in force with its old
					// value.
					filterTenantCliEmpresa.setParameter("id_cli_empresa", sessionParam.getId_cli_empresa());
				}

			} catch (Exception e) {
				// The original exception is passed to the logger, and the same exception is kept
				// as the cause of the RuntimeException thrown below, so its stack trace appears in
				// both places.
				BeeLog.getLog().error("Erro n\ufffdo conseguiu configurar o filtro", e);
				// Only a session opened by this call is cleaned up. A current session obtained
				// with newSession false stays open, with the SQL settings and whichever filters
				// were already enabled before the failure.
				if (newSession) {
					if (addThread) {
						// The thread reference is removed before the session is closed, so this
						// thread's ThreadLocal does not go on pointing at a closed session. It
						// runs only when this call stored the session.
						threadSession.remove();
					}
					// close is called without committing the transaction begun above, so nothing
					// done on this session becomes permanent through a commit.
					session.close();
				}
				// Wrapping the failure in an unchecked RuntimeException means callers do not have
				// to declare it, and each kind of failure inside the filter block reaches them as
				// this one type.
				throw new RuntimeException("Erro ao configurar o filtro", e);
			}

		}

		// A new session is returned with its transaction still open. A current session is returned
		// with whatever transaction state it already had, since this method begins no transaction
		// on it.
		return session;

	}

	/**
	 * Hands out the ThreadLocal object itself, not a session. A caller reads this thread's session
	 * with get(), which returns null when nothing was stored on this thread or after
	 * closeSessionThread has run.
	 */
	public static ThreadLocal<Session> getThreadSession() {
		// Because the caller receives the live ThreadLocal, a set or remove made through it
		// changes the same per-thread value that getSession and closeSessionThread use.
		return threadSession;
	}

	/**
	 * Replacing the ThreadLocal drops the references every thread had stored in the previous one,
	 * without closing those sessions.
	 */
	public static void setThreadSession(ThreadLocal<Session> threadSession) {
		// The field is read on each call, so a replacement set here is used from then on by
		// getSession, closeSessionThread and getThreadSession on every thread.
		BuildAnnotation.threadSession = threadSession;
	}

}
