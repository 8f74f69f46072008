/*
 * Single-method contract; ATENDIMENTO_TIPO implements it by returning its description.
 */
package br.com.melvetro.db.map.atendimento;

public interface IHistoricoAtendimento {
	String getValorHistorico();
}
