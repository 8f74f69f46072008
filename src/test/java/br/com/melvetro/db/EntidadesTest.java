/*
 * Runs the Hibernate mappings against a live database. Each test starts a fresh account through
 * Banco, writes rows inside Banco.naConta or Banco.semTenant callbacks and reads them back in a
 * later callback. The checks cover several things: every mapped entity can be queried; enum
 * converters, encoded columns, views, subselects and SQL formulas give the expected values; and
 * equality and toString on linked entities stay on their own keys. The private helpers at the end
 * build the agenda and event rows, and the unsaved key-only objects, that the tests share.
 */
package br.com.melvetro.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.melvetro.db.en.backup.en.EnSimNaoBackup;
import br.com.melvetro.db.en.backup.en.EnTipoBackupCfgOrigem;
import br.com.melvetro.db.en.backup.en.EnTipoSgdbBackupCfg;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.en.EnTipoPessoa;
import br.com.melvetro.db.en.favo.en.EnStatusPendente;
import br.com.melvetro.db.en.usuario.en.EnStatusUsuario;
import br.com.melvetro.db.map.agenda.AGENDA;
import br.com.melvetro.db.map.agenda.AGENDA_COMPARTILHADA;
import br.com.melvetro.db.map.agenda.AGENDA_CONTA;
import br.com.melvetro.db.map.agenda.AGENDA_EVENTO;
import br.com.melvetro.db.map.agenda.AGENDA_EVENTO_COMPARTILHADO;
import br.com.melvetro.db.map.agenda.VW_AGENDA_EVENTO_SUB_COMPARTILHADO;
import br.com.melvetro.db.map.asterisk.ASTERISK_CDR;
import br.com.melvetro.db.map.backup.BCK_CFG;
import br.com.melvetro.db.map.backup.BCK_CFG_ORIGEM;
import br.com.melvetro.db.map.backup.VW_BACKUP_CONFIGURACAO;
import br.com.melvetro.db.map.chat.CHAT_LEITURA;
import br.com.melvetro.db.map.chat.CHAT_MENSAGEM_RAPIDA;
import br.com.melvetro.db.map.cloud.SERV_CLOUD;
import br.com.melvetro.db.map.cloud.SERV_CLOUD_VM;
import br.com.melvetro.db.map.email.EMAIL;
import br.com.melvetro.db.map.favo.CLIENTE;
import br.com.melvetro.db.map.favo.CLI_SERVIDOR;
import br.com.melvetro.db.map.favo.CONTRATO;
import br.com.melvetro.db.map.favo.MODULO;
import br.com.melvetro.db.map.favo.RECURSO;
import br.com.melvetro.db.map.favo.SISTEMA;
import br.com.melvetro.db.map.favo.SIS_MODULO;
import br.com.melvetro.db.map.favo.SIS_RECURSO;
import br.com.melvetro.db.map.favo.VW_CLIENTE;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.metamodel.EntityType;

import org.hibernate.Session;
import org.junit.jupiter.api.Test;

class EntidadesTest {

	@Test
	void todaEntidadeRegistradaELida() {
		// Each test starts from a new account, so rows left by other tests cannot change the
		// counts asserted here.
		long conta = Banco.novaConta();
		// Failures are collected instead of thrown, so one run names every entity whose query
		// breaks, not just the first.
		List<String> falhas = new ArrayList<>();
		List<Class<?>> lidas = new ArrayList<>();
		for (EntityType<?> tipo : BuildAnnotation.getSessionFactory().getMetamodel().getEntities()) {
			// A new session per entity keeps one failing query from leaving the next entity on a
			// broken transaction; the WebDBSession carries the test account.
			try (Session s = BuildAnnotation.openSession(new WebDBSession(null, null, 1L, conta, null, null))) {
				// One result is enough to make Hibernate generate and run the full select for the
				// mapping without loading a whole table.
				s.createQuery("from " + tipo.getJavaType().getName()).setMaxResults(1).list();
				lidas.add(tipo.getJavaType());
				// Rolled back because the check only needs the query to run, not to change
				// anything.
				s.getTransaction().rollback();
			} catch (RuntimeException e) {
				falhas.add(tipo.getName() + ": " + e);
			}
		}
		// Comparing with an empty list puts every collected message into the assertion failure.
		assertEquals(List.of(), falhas);
		// These classes must also be among those read, which shows they are registered in the
		// metamodel.
		assertTrue(lidas.containsAll(List.of(ASTERISK_CDR.class, CHAT_LEITURA.class, CHAT_MENSAGEM_RAPIDA.class)));
	}

	@Test
	void enumsPassamPelosConversoresESubselectCalcula() {
		long conta = Banco.novaConta();
		long id = Banco.naConta(conta, null, s -> {
			// salvarCfg saves a BCK_CFG under the given text, and the view later returns that same
			// text as ds_bck.
			BCK_CFG cfg = BuildAnnotationTest.salvarCfg(s, "com origem");
			// The last constant is used, so the converter round trip is checked on a value other
			// than the first.
			cfg.setFl_sgbd(EnTipoSgdbBackupCfg.values()[EnTipoSgdbBackupCfg.values().length - 1]);
			BCK_CFG_ORIGEM origem = new BCK_CFG_ORIGEM();
			origem.setBckCfg(cfg);
			origem.setId_bck_cfg_origem(1L);
			origem.setFl_tipo(EnTipoBackupCfgOrigem.DB_PRINCIPAL);
			origem.setDs_origem("/dados/base.fdb");
			s.save(origem);
			return cfg.getId_bck_cfg();
		});
		Banco.naConta(conta, null, s -> {
			BCK_CFG cfg = s.get(BCK_CFG.class, id);
			assertEquals(EnTipoSgdbBackupCfg.values()[EnTipoSgdbBackupCfg.values().length - 1], cfg.getFl_sgbd());
			// The view shares the configuration's id, so the same key loads its row.
			VW_BACKUP_CONFIGURACAO vw = s.get(VW_BACKUP_CONFIGURACAO.class, id);
			assertEquals("com origem", vw.getDs_bck());
			// The saved DB_PRINCIPAL origin is expected to make fl_principal SIM; with no other
			// origin, fl_anexo stays NAO.
			assertEquals(EnSimNaoBackup.SIM, vw.getFl_principal());
			assertEquals(EnSimNaoBackup.NAO, vw.getFl_anexo());
			return null;
		});

		long usuario = Banco.novoUsuario(conta);
		Banco.naConta(conta, null, s -> {
			assertEquals(EnStatusUsuario.DISPONIVEL, s.get(USUARIO.class, usuario).getFl_status());
			// Raw SQL bypasses the converter, so DISPONIVEL must be stored as the number 1; the
			// value is cast through Number so any numeric JDBC type passes.
			assertEquals(1, ((Number) s.createSQLQuery("select fl_status from USUARIO where id_usuario = :id").setParameter("id", usuario).uniqueResult()).intValue());
			return null;
		});
	}

	@Test
	void eventosDoMesmoUsuarioEUmaLinhaPorAgendaNaView() {
		long conta = Banco.novaConta();
		long ana = Banco.novoUsuario(conta);
		long beto = Banco.novoUsuario(conta);
		long evento = Banco.naConta(conta, null, s -> {
			AGENDA daAna = agenda(s, ana);
			AGENDA doBeto = agenda(s, beto);
			// Ana's agenda gets two events, but only the first is shared, with her agenda and
			// Beto's; the view must then give that event exactly two agendas.
			AGENDA_EVENTO primeiro = evento(s, daAna, ana);
			evento(s, daAna, ana);
			for (AGENDA agenda : List.of(daAna, doBeto)) {
				AGENDA_EVENTO_COMPARTILHADO compartilhado = new AGENDA_EVENTO_COMPARTILHADO();
				compartilhado.setEvento(primeiro);
				compartilhado.setAgenda(agenda);
				s.save(compartilhado);
			}
			return primeiro.getId_agenda_evento();
		});
		// Agenda ids go into a set, so a missing agenda would drop the count below 2.
		Set<Long> agendas = Banco.naConta(conta, null, s -> s.createQuery("from VW_AGENDA_EVENTO_SUB_COMPARTILHADO v where v.id_agenda_evento = :id", VW_AGENDA_EVENTO_SUB_COMPARTILHADO.class)
				.setParameter("id", evento).list().stream().map(v -> v.getAgenda().getId_agenda()).collect(Collectors.toSet()));
		assertEquals(2, agendas.size());
	}

	@Test
	void igualdadePelasChavesSemVoltarPeloPai() {
		// 31 * 31 + 13 * (31 * 32) and 31 * (31 * 14) + 13 * 31 weigh the same.
		assertNotEquals(compartilhada(1L, 32L), compartilhada(14L, 1L));
		// Two objects built separately with the same keys must be equal, so equality compares key
		// values, not identity.
		assertEquals(compartilhada(1L, 32L), compartilhada(1L, 32L));

		// Server and VM point at each other; toString and hashCode on the VM only finish if they
		// do not follow the link back to the server.
		SERV_CLOUD servidor = new SERV_CLOUD();
		SERV_CLOUD_VM vm = new SERV_CLOUD_VM();
		vm.setServidor(servidor);
		servidor.setVms(List.of(vm));
		assertTrue(vm.toString().startsWith("SERV_CLOUD_VM("));
		assertEquals(vm.hashCode(), vm.hashCode());
	}

	@Test
	void cadaLigacaoGravadaELidaEmSuaLinha() {
		// A resource added to a module's list gets its SIS_MOD_RECURSO row, key included.
		String chave = "v" + System.nanoTime();
		// semTenant runs the callback without an account; SISTEMA 1 must already exist in the
		// database.
		long modulo = Banco.semTenant(s -> {
			SISTEMA sistema = s.get(SISTEMA.class, 1L);
			MODULO m = new MODULO();
			m.setNm_modulo(chave);
			m.setFl_modulo(chave);
			s.save(m);
			RECURSO r = new RECURSO();
			r.setNm_recurso(chave);
			r.setDs_titulo(chave);
			s.save(r);
			SIS_RECURSO recurso = new SIS_RECURSO(r);
			recurso.setSistema(sistema);
			s.save(recurso);
			SIS_MODULO sisModulo = new SIS_MODULO(m);
			sisModulo.setSistema(sistema);
			// The resource is linked only through the module's collection, so the join row exists
			// only if saving the module writes it.
			sisModulo.getRecursos().add(recurso);
			s.save(sisModulo);
			return sisModulo.getId_sis_modulo();
		});
		// Read back in another callback, a single linked resource shows the join row was stored.
		assertEquals(Integer.valueOf(1), Banco.semTenant(s -> s.get(SIS_MODULO.class, modulo).getRecursos().size()));

		// A client with two contracts has one view row per contract.
		long conta = Banco.novaConta();
		Banco.naConta(conta, null, s -> {
			for (String nome : List.of("Ana", "Beto")) {
				PESSOA p = new PESSOA();
				p.setNm_pessoa(nome);
				p.setTp_pessoa(EnTipoPessoa.FISICA);
				s.save(p);
				CONTRATO contrato = new CONTRATO(null);
				// The client is looked up by the account id, so each new account has a CLIENTE
				// with that same id.
				contrato.setCliente(s.get(CLIENTE.class, conta));
				contrato.setPessoa(p);
				// Both contracts use number 1 and version 1; they differ only by person.
				contrato.setNr_contrato(1L);
				contrato.setNr_versao_contrato(1L);
				s.save(contrato);
			}
			return null;
		});
		// Counting distinct person ids: two means the view returns a row per contract rather than
		// one per client.
		Set<Long> pessoas = Banco.naConta(conta, null, s -> s.createQuery("from VW_CLIENTE v where v.id_cliente = :id", VW_CLIENTE.class).setParameter("id", conta)
				.list().stream().map(VW_CLIENTE::getId_pessoa).collect(Collectors.toSet()));
		assertEquals(2, pessoas.size());
	}

	@Test
	void senhaDoEmailGravadaCodificadaELidaDeVolta() {
		long conta = Banco.novaConta();
		long id = Banco.naConta(conta, null, s -> {
			EMAIL email = new EMAIL();
			email.setDs_email("contato@exemplo.com.br");
			email.setDs_username("contato");
			email.setDs_password("s3nh@ forte");
			email.setDs_host("imap.exemplo.com.br");
			email.setNr_porta(993L);
			s.save(email);
			return email.getId_email();
		});
		Banco.naConta(conta, null, s -> {
			// Raw SQL reads the column as stored, before any conversion.
			String gravada = (String) s.createSQLQuery("select ds_password from EMAIL where id_email = :id").setParameter("id", id).uniqueResult();
			// The stored text must differ from the plain password while the entity gives the plain
			// value back, so the value is encoded on write and decoded on read.
			assertNotEquals("s3nh@ forte", gravada);
			assertEquals("s3nh@ forte", s.get(EMAIL.class, id).getDs_password());
			return null;
		});
	}

	@Test
	void formulasUsamAsFuncoesDoBanco() {
		long conta = Banco.novaConta();
		long servidor = Banco.semTenant(s -> {
			CLI_SERVIDOR cs = new CLI_SERVIDOR();
			// The server id is set by hand to the account id and tied to that account's client.
			cs.setId_cli_servidor(conta);
			cs.setCliente(s.get(CLIENTE.class, conta));
			cs.setDs_descricao("servidor");
			cs.setDs_key("k");
			cs.setDs_sgbd_dll("fbclient.dll");
			cs.setNr_licenca_dias(30L);
			cs.setDs_licenca_key("l");
			cs.setDt_licenca_geracao(new Date());
			cs.setDt_licenca_expira(new Date());
			cs.setFl_status(EnStatusPendente.ATIVO);
			s.save(cs);
			return cs.getId_cli_servidor();
		});
		long pessoa = Banco.naConta(conta, null, s -> {
			PESSOA p = new PESSOA();
			p.setNm_pessoa("Maria");
			p.setTp_pessoa(EnTipoPessoa.FISICA);
			s.save(p);
			// on conflict do nothing lets table id 1 already exist from an earlier test.
			s.createSQLQuery("insert into replica_tabela (id_replica_tabela, nm_tabela) values (:id, :nome) on conflict do nothing")
					.setParameter("id", 1).setParameter("nome", "PESSOA").executeUpdate();
			// Maps the person's id, as text, to the code GE-77 for this server; the PESSOA formula
			// for id_pessoa_ge is expected to read this mapping.
			s.createSQLQuery("insert into replica_serv_tab (id_replica_tabela, id_replica_servidor, id_sistema, id_servidor) values (:t, :srv, :web, :ge)")
					.setParameter("t", 1).setParameter("srv", servidor).setParameter("web", p.getId_pessoa().toString()).setParameter("ge", "GE-77").executeUpdate();
			return p.getId_pessoa();
		});
		assertEquals("GE-77", Banco.naConta(conta, null, s -> s.get(PESSOA.class, pessoa).getId_pessoa_ge()));
		Banco.semTenant(s -> {
			// 1505 minutes is 25 hours and 5 minutes; the result is not wrapped at 24 hours.
			assertEquals("25:05", s.createSQLQuery("select fn_min_to_hrs(:m)").setParameter("m", 1505).uniqueResult());
			// Malformed JSON gives false rather than an error.
			assertEquals(Boolean.FALSE, s.createSQLQuery("select is_valid_json(:t)").setParameter("t", "{quebrado").uniqueResult());
			return null;
		});
	}

	/**
	 * Saves an account owned by the user, then an agenda under it; the account is saved first so
	 * the agenda refers to a stored row.
	 */
	private static AGENDA agenda(Session s, long usuario) {
		AGENDA_CONTA conta = new AGENDA_CONTA();
		conta.setDs_descricao("agenda");
		conta.setUsuario(s.get(USUARIO.class, usuario));
		s.save(conta);
		AGENDA agenda = new AGENDA();
		agenda.setDs_agenda("agenda");
		agenda.setAgendaConta(conta);
		s.save(agenda);
		return agenda;
	}

	/**
	 * Start and end are both the current time; the event is tied to the agenda and to the user
	 * passed as creator.
	 */
	private static AGENDA_EVENTO evento(Session s, AGENDA agenda, long usuario) {
		AGENDA_EVENTO evento = new AGENDA_EVENTO(agenda, s.get(USUARIO.class, usuario));
		evento.setDt_inicial(new Date());
		evento.setDt_final(new Date());
		s.save(evento);
		return evento;
	}

	/**
	 * Builds unsaved objects with only the two keys set, so equality can be tested without a
	 * session.
	 */
	private static AGENDA_COMPARTILHADA compartilhada(long agenda, long usuario) {
		AGENDA_COMPARTILHADA compartilhada = new AGENDA_COMPARTILHADA();
		compartilhada.setAgenda(new AGENDA());
		compartilhada.getAgenda().setId_agenda(agenda);
		compartilhada.setUsuario(new USUARIO(usuario));
		return compartilhada;
	}
}
