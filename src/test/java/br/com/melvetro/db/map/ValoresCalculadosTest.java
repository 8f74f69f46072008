/*
 * Checks values that entities compute from their own fields, with no database: durations, totals,
 * overdue flags, file paths and display texts. Each test fills plain objects through setters and
 * compares a getter's result with a worked value.
 */
package br.com.melvetro.db.map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.melvetro.db.en.favo.en.EnStatusPropostaContrato;
import br.com.melvetro.db.map.agenda.AGENDA_EVENTO;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO;
import br.com.melvetro.db.map.atendimento.ATENDIMENTO_MOVIMENTO;
import br.com.melvetro.db.map.cloud.SERV_CLOUD_VM;
import br.com.melvetro.db.map.cloud.SERV_CLOUD_VM_CONTRATO;
import br.com.melvetro.db.map.conhecimento.CONHECIMENTO_ITEM;
import br.com.melvetro.db.map.diarioImplantacao.DIARIO_IMPLANTACAO;
import br.com.melvetro.db.map.favo.CONTRATO;
import br.com.melvetro.db.map.favo.CONTRATO_SERVIDOR_CLOUD;
import br.com.melvetro.db.map.financeiro.TITULO;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_FASE;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_NEGOCIO;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.usuario.USUARIO;
import br.com.melvetro.lib.anexo.BeeStorage;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class ValoresCalculadosTest {

	@Test
	void duracoesDeAtendimentoEImplantacao() {
		ATENDIMENTO_MOVIMENTO movimento = new ATENDIMENTO_MOVIMENTO();
		movimento.setDt_inicio(new GregorianCalendar(2026, 0, 5, 9, 15, 30).getTime());
		movimento.setDt_fim(new GregorianCalendar(2026, 0, 6, 11, 20, 45).getTime());
		// From 09:15:30 on the 5th to 11:20:45 on the 6th is 24h plus 2h05m15s; hours are not
		// wrapped at 24, giving 26:05:15.
		assertEquals("26:05:15", movimento.getTotalHoras());

		DIARIO_IMPLANTACAO diario = new DIARIO_IMPLANTACAO();
		diario.setHr_inicio(new GregorianCalendar(2026, 0, 5, 8, 30).getTime());
		diario.setHr_fim(new GregorianCalendar(2026, 0, 5, 10, 15).getTime());
		// 08:30 to 10:15 is 1h45, shown as hours and minutes without seconds.
		assertEquals("01:45", diario.getTotalHoras());

		// A deadline read as a time and written back keeps its minutes outside UTC too.
		TimeZone zona = TimeZone.getDefault();
		// A zone with an offset from UTC is set for this check; the finally block restores the
		// default so other tests keep their zone.
		TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
		try {
			ATENDIMENTO atendimento = new ATENDIMENTO();
			atendimento.setNr_prazo_horas(90L);
			// 90 hours, read as a date and written back, must come back as 90.
			atendimento.setDt_prazo_horas(atendimento.getDt_prazo_horas());
			assertEquals(90L, atendimento.getNr_prazo_horas());
		} finally {
			TimeZone.setDefault(zona);
		}
	}

	@Test
	void totaisDaVmSemContratoCancelado() {
		SERV_CLOUD_VM vm = new SERV_CLOUD_VM();
		// Only the activated contract counts, with its 3 users and 100.00; the cancelled one's 5
		// users and 40.00 are left out.
		vm.setContratos(List.of(vmContrato(EnStatusPropostaContrato.CONTRATO_ATIVADO, 3L, "100.00"),
				vmContrato(EnStatusPropostaContrato.CONTRATO_CANCELADO, 5L, "40.00")));
		assertEquals(3L, vm.getNr_total_usuarios());
		assertEquals(new BigDecimal("100.00"), vm.getNr_total_mensalidade());
	}

	private static SERV_CLOUD_VM_CONTRATO vmContrato(EnStatusPropostaContrato status, long usuarios, String mensalidade) {
		CONTRATO_SERVIDOR_CLOUD cloud = new CONTRATO_SERVIDOR_CLOUD();
		cloud.setNr_usuarios(usuarios);
		// Users come from the contract's cloud entries and the monthly value from the contract
		// itself.
		CONTRATO contrato = new CONTRATO(null);
		contrato.setFl_status(status);
		contrato.setValor_mensalidade(new BigDecimal(mensalidade));
		contrato.setClouds(List.of(cloud));
		SERV_CLOUD_VM_CONTRATO vmContrato = new SERV_CLOUD_VM_CONTRATO();
		vmContrato.setContrato(contrato);
		return vmContrato;
	}

	@Test
	void tituloAtrasadoSoDepoisDoDiaDoBomPara() {
		TITULO titulo = new TITULO();
		Calendar hoje = Calendar.getInstance();
		hoje.set(Calendar.HOUR_OF_DAY, 0);
		hoje.set(Calendar.MINUTE, 0);
		hoje.set(Calendar.SECOND, 0);
		hoje.set(Calendar.MILLISECOND, 0);
		// Due at midnight today is not yet overdue.
		titulo.setDt_bompara(hoje.getTime());
		assertFalse(titulo.isAtrasado());
		// One millisecond before today starts puts the date in the past day, so the title is
		// overdue.
		hoje.add(Calendar.MILLISECOND, -1);
		titulo.setDt_bompara(hoje.getTime());
		assertTrue(titulo.isAtrasado());
	}

	@Test
	void fotoEMiniaturaPeloMd5DoId() {
		PESSOA pessoa = new PESSOA();
		pessoa.setId_pessoa(1L);
		// Without a photo hash the version parameter is 1, and the path segment comes from the id.
		assertEquals(BeeStorage.URL_GOOGLE_STORAGE + "anexos/pessoa/c4ca4238a0b923820dcc509a6f75849b?vh=1", pessoa.getCaminhoFoto());
		pessoa.setDs_hash_foto("abc");
		// Once a hash is set, it replaces the version value.
		assertTrue(pessoa.getCaminhoFoto().endsWith("?vh=abc"));

		CONHECIMENTO_ITEM item = new CONHECIMENTO_ITEM();
		item.setId_conhecimento_item(1L);
		// Month index 11 is December, so the formatted date reads 14/12/2026 09:05.
		item.setDt_cadastro(new GregorianCalendar(2026, 11, 14, 9, 5).getTime());
		// The thumbnail name reuses the photo's id segment, with a mini_ prefix and a .png ending.
		assertEquals("mini_c4ca4238a0b923820dcc509a6f75849b.png", item.getNomeMiniatura());
		assertEquals("14/12/2026 09:05", item.getDt_cadastro_formatado());
	}

	@Test
	void textosEmPortugues() {
		FUNIL_VENDA_NEGOCIO a = new FUNIL_VENDA_NEGOCIO();
		a.setVl_negocio(new BigDecimal("100.00"));
		FUNIL_VENDA_NEGOCIO b = new FUNIL_VENDA_NEGOCIO();
		b.setVl_negocio(new BigDecimal("50.5"));
		FUNIL_VENDA_FASE fase = new FUNIL_VENDA_FASE();
		// An empty phase still gives a text, with a count of 0.
		assertEquals("0 negócio(s)", fase.getDs_sub_titulo());
		fase.setNegocios(List.of(a, b));
		assertEquals("2 negócio(s)", fase.getDs_sub_titulo());
		// 100.00 plus 50.5 is 150.50; BigDecimal equality also checks scale, so the total must
		// carry two decimals.
		assertEquals(new BigDecimal("150.50"), fase.getDs_sub_titulo_total());

		AGENDA_EVENTO evento = new AGENDA_EVENTO();
		// Without a creator, only the word Evento is returned.
		assertEquals("Evento", evento.getEventoCriadoPor());
		USUARIO ana = new USUARIO();
		ana.setNm_pessoa("Ana");
		evento.setUsuarioCriou(ana);
		assertEquals("Evento - criado por Ana", evento.getEventoCriadoPor());
		// The activity text uses the feminine form criada.
		assertEquals("Atividade - criada por Ana", evento.getAtividadeCriadaPor());
	}
}
