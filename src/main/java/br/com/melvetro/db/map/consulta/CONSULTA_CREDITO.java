/*
 * JPA entity for the CONSULTA_CREDITO table that records one credit or cheque query: the request
 * parameters, the raw XML reply and an optional link to a PESSOA, with tenant scoping inherited
 * from TenantEmpresa. Lombok generates the accessors, toString, equals/hashCode and both
 * constructors, so the class has no hand-written logic. Most columns carry a database default that
 * matches the Java field initializer. Hibernate normally writes every mapped column on insert, so
 * a row saved through JPA gets the Java value, while the column default only fills rows inserted
 * by other means.
 */
package br.com.melvetro.db.map.consulta;

import br.com.melvetro.db.en.consulta.converter.ConsultaTipoIntegracaoConverter;
import br.com.melvetro.db.en.consulta.converter.CpfCnpjConverter;
import br.com.melvetro.db.en.consulta.en.EnConsultaTipoIntegracao;
import br.com.melvetro.db.en.consulta.en.EnCpfCnpj;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantEmpresa;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * With allocationSize 1, Hibernate asks seq_consulta_credito for a value on every insert instead
 * of reserving a block. Generated ids therefore follow the sequence one to one. equals/hashCode
 * cover the superclass fields plus every field here, including the mutable id and pessoa, so an
 * instance's hash changes once the id is assigned. The all-args constructor skips the initializers
 * below: any null passed in stays null.
 */
@Entity
@SequenceGenerator(name = "seq_consulta_credito_hibernate", sequenceName = "seq_consulta_credito", allocationSize = 1, initialValue = 1)
@Table(name = "CONSULTA_CREDITO")
@Getter
@ToString
@Setter
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class CONSULTA_CREDITO extends TenantEmpresa implements Serializable, IChaveConta {

	/**
	 * Keeping this constant fixed lets previously serialized instances still deserialize after
	 * compatible field changes.
	 */
	private static final long serialVersionUID = -6200880351510934358L;

	/**
	 * Stays null on a new instance until Hibernate persists it and takes the next sequence value.
	 */
	@Id
	@GeneratedValue(generator = "seq_consulta_credito_hibernate")
	@Column(name = "ID_CONSULTA_CREDITO")
	private Long id_consulta_credito;

	/**
	 * The timestamp is taken when the object is constructed, not when it is inserted, so an object
	 * built earlier and saved later keeps its construction time.
	 */
	@Column(name = "DT_CADASTRO", nullable = false, columnDefinition = "timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();

	@Column(name = "DOCUMENTO", length = 300, nullable = true)
	private String documento;

	@Column(name = "OCORRENCIA", length = 300, nullable = true, columnDefinition = "character varying(300) default '3'")
	private String ocorrencia = "3";

	@Column(name = "OPERACAO", length = 300, nullable = true, columnDefinition = "character varying(300) default '2'")
	private String operacao = "2";

	/**
	 * The converter has to turn the enum into a single character to fit length 1. New instances
	 * start as EnCpfCnpj.CPF unless set otherwise.
	 */
	@Column(name = "TIPO_DOCUMENTO", length = 1, nullable = true, columnDefinition = "character varying(1) default '1'")
	@Convert(converter = CpfCnpjConverter.class)
	private EnCpfCnpj tipoDocumento = EnCpfCnpj.CPF;

	@Column(name = "RAZAO_SOCIAL", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String razaoSocial = "";

	@Column(name = "DDD", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String ddd = "0";

	@Column(name = "TELEFONE", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String telefone = "0";

	@Column(name = "CODIGO_BANCO", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String codigoBanco = "0";

	@Column(name = "CODIGO_AGENCIA", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String codigoAgencia = "0";

	@Column(name = "CONTA_CORRENTE", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String contaCorrente = "0";

	@Column(name = "NUMERO_CHEQUE", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String numeroCheque = "0";

	/**
	 * Counts like this are kept as text, so callers parse them and compare them as strings such as
	 * "0".
	 */
	@Column(name = "QUANTIDADE_CHEQUES", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String quantidadeCheques = "0";

	/**
	 * These flags are strings, not booleans, so checks must compare the text "true" rather than
	 * read a boolean column.
	 */
	@Column(name = "FLAG_CONSULTA_CREDITO_NACIONAL", length = 300, nullable = true, columnDefinition = "character varying(300) default 'true'")
	private String flagConsultaCreditoNacional = "true";

	@Column(name = "FLAG_CONSULTA_CHEQUE_NACIONAL", length = 300, nullable = true, columnDefinition = "character varying(300) default 'true'")
	private String flagConsultaChequeNacional = "true";

	@Column(name = "FLAG_CONSULTA_BANRISUL", length = 300, nullable = true, columnDefinition = "character varying(300) default 'true'")
	private String FlagConsultaBanrisul = "true";

	/**
	 * Declared as unbounded text with no initializer, so it stays null until a reply is stored,
	 * and it is not limited to 300 characters like the other columns.
	 */
	@Column(name = "DS_XML_RETORNO", nullable = true, columnDefinition = "text")
	private String ds_xml_retorno;

	@Column(name = "ID_PK")
	private Long id_pk;

	/**
	 * A ManyToOne without an explicit fetch type loads eagerly, and it is nullable, so a query can
	 * exist without a person. Lombok's toString and equals also traverse this reference.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_PESSOA", nullable = true)
	private PESSOA pessoa;

	/**
	 * Unlike most fields it has no initializer, so new instances hold null here until the
	 * integration type is set.
	 */
	@Column(name = "FL_CONSULTA_TIPO_INTEGRACAO", length = 1, nullable = true)
	@Convert(converter = ConsultaTipoIntegracaoConverter.class)
	private EnConsultaTipoIntegracao fl_consulta_tipo_integracao;

	@Column(name = "TIPO_CREDITO", length = 300, nullable = true, columnDefinition = "character varying(300) default 'CC'")
	private String tipoCredito = "CC";

	@Column(name = "CEP_ORIGEM", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String cepOrigem = "0";

	@Column(name = "QUANTIDADE", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String quantidade = "0";

	@Column(name = "VALOR_CHEQUE", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String valorCheque = "0";

	@Column(name = "ORIGEM_INFORMACOES", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String origemInformacoes = "0";

	@Column(name = "CAMPO1", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String campo1 = "0";

	@Column(name = "CAMPO2", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String campo2 = "0";

	@Column(name = "CAMPO3", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String campo3 = "0";

	@Column(name = "BANCO", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String banco = "0";

	@Column(name = "AGENCIA", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String agencia = "0";

	@Column(name = "DIGITO_CONTA_CORRENTE", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String digitoContaCorrente = "0";

	@Column(name = "CHEQUE", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String cheque = "0";

	@Column(name = "DIGITO_CHEQUE", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String digitoCheque = "0";

	@Column(name = "DATA_CHEQUE", length = 300, nullable = true, columnDefinition = "character varying(300) default '0'")
	private String dataCheque = "0";

	@Column(name = "TIPO_CONSULTA", length = 300, nullable = true, columnDefinition = "character varying(300) default 'SPCA'")
	private String tipoConsulta = "SPCA";

	@Column(name = "PARCELA_SEGURA", length = 300, nullable = true, columnDefinition = "character varying(300) default 'S'")
	private String parcelaSegura = "S";

	@Column(name = "MODULO_DECISAO", length = 300, nullable = true, columnDefinition = "character varying(300) default 'S'")
	private String moduloDecisao = "S";

	/**
	 * Stored as a string so the leading zero in "09" survives; a numeric type would turn it into
	 * 9.
	 */
	@Column(name = "CODIGO_SCORE", length = 300, nullable = true, columnDefinition = "character varying(300) default '09'")
	private String codigoScore = "09";

}
