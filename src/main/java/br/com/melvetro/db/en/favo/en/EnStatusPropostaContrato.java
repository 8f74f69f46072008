/*
 * One enum holds the statuses of both proposals and contracts, each with a numeric database id and
 * a message key. The ids interleave the two groups and are not in declaration order, so lookups go
 * by id through fromValueDb, never by ordinal. valuesProposta and valuesContrato split the
 * constants into their groups, and isProposta and isContrato test membership against those arrays.
 */
package br.com.melvetro.db.en.favo.en;

import br.com.melvetro.lib.util.msg.Mensagem;

public enum EnStatusPropostaContrato {

	// @formatter:off
	PROPOSTA_ABERTA(     1L, "aberta"),	
	PROPOSTA_CONTRATADA( 2L, "contratada"),
	PROPOSTA_CANCELADA(  6L, "cancelada"),
	PROPOSTA_REAVALIADA( 9L, "reavaliada"),
	
	CONTRATO_ABERTO(     3L, "aberto"),	
	CONTRATO_APROVADO(   4L, "aprovado"),	
	CONTRATO_ATIVADO(    5L, "ativado"),
	CONTRATO_CANCELADO(  7L, "cancelado"),
	CONTRATO_BLOQUEADO(  8L, "bloqueado");
				 			 	
	private Long id;
	private String descricao;
	
	EnStatusPropostaContrato(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;		
	}
		
	public String getDescricao() {
		return Mensagem.msg(this.descricao, null);
	}

	public Long getId() {
		return id;
	}

	/**
	 * Example: 6L returns PROPOSTA_CANCELADA and 8L returns CONTRATO_BLOQUEADO; an unknown id such
	 * as 10L, or null, returns null.
	 */
	public static EnStatusPropostaContrato fromValueDb(Long id) {
		for (EnStatusPropostaContrato en : EnStatusPropostaContrato.values()) {
			if (en.getId().equals(id)) return en;
		}
		return null;
	}
	
	public static EnStatusPropostaContrato[] valuesProposta() {
		return new EnStatusPropostaContrato[]{
		         PROPOSTA_ABERTA, 
		         PROPOSTA_CONTRATADA, 
		         PROPOSTA_CANCELADA,
		         PROPOSTA_REAVALIADA};
	}
	
	/**
	 * Lists BLOQUEADO before CANCELADO, unlike the declaration order; a new status must be added
	 * to this array or valuesProposta, or isContrato and isProposta will both reject it.
	 */
	public static EnStatusPropostaContrato[] valuesContrato() {
		return new EnStatusPropostaContrato[]{
		         CONTRATO_ABERTO, 
		         CONTRATO_APROVADO, 
		         CONTRATO_ATIVADO,
		         CONTRATO_BLOQUEADO, 
		         CONTRATO_CANCELADO};
	}
	
	/**
	 * Builds a fresh array on each call and scans it; null or any proposal status returns false.
	 */
	public static boolean isContrato(EnStatusPropostaContrato statusOrigem) {
		for (EnStatusPropostaContrato status : EnStatusPropostaContrato.valuesContrato()) {
			if (status.equals(statusOrigem)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Mirrors isContrato over the proposal group; null or any contract status returns false.
	 */
	public static boolean isProposta(EnStatusPropostaContrato statusOrigem) {
		for (EnStatusPropostaContrato status : EnStatusPropostaContrato.valuesProposta()) {
			if (status.equals(statusOrigem)) {
				return true;
			}
		}
		return false;
	}

	// @formatter:on
}
