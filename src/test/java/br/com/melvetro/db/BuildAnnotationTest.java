/*
 * Checks BuildAnnotation's sessions against the database: the tenant and its account setting, the
 * company, client-company and user filters, and the per-thread session slot. Every test creates
 * its own accounts through Banco, so rows from other tests stay out of each account's view.
 * Read-only sessions are rolled back before closing. setting reads a session parameter with
 * PostgreSQL's current_setting, which is how the account and user ids reach the database.
 */
package br.com.melvetro.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.backup.BCK_CFG;
import br.com.melvetro.db.map.backup.BCK_PADRAO;
import br.com.melvetro.db.map.backup.BCK_PADRAO_PK;
import br.com.melvetro.db.map.empresa.EMPRESA;
import br.com.melvetro.db.map.funilVenda.FUNIL_VENDA_MOTIVO_PERDIDO;
import br.com.melvetro.db.map.item.ITEMMARCA;
import br.com.melvetro.db.map.item.SUBNIVEL;
import br.com.melvetro.db.map.pessoa.PESSOA;

import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.junit.jupiter.api.Test;

class BuildAnnotationTest {

	@Test
	void fabricaConheceAsTabelasEUsaOInterceptor() {
		// Table metadata is read from the factory without a session.
		assertEquals("PESSOA", BuildAnnotation.getClassMetadata(PESSOA.class).getTableName());
		long conta = Banco.novaConta();
		BCK_CFG cfg = Banco.naConta(conta, null, s -> salvarCfg(s, "interceptado"));
		// contains compares with the Lombok equals, and cfg went through the interceptor on save.
		assertTrue(Banco.SALVOS.contains(cfg));
	}

	@Test
	void cadaContaLeSoAsSuasLinhas() {
		long contaA = Banco.novaConta();
		long contaB = Banco.novaConta();
		Banco.naConta(contaA, null, s -> salvarCfg(s, "da conta A"));
		Banco.naConta(contaB, null, s -> salvarCfg(s, "da conta B"));

		// Both rows are in BCK_CFG, yet each account reads back only its own description.
		assertEquals(List.of("da conta A"), Banco.naConta(contaA, null, s -> descricoes(s)));
		assertEquals(List.of("da conta B"), Banco.naConta(contaB, null, s -> descricoes(s)));
		// The tenant session sets app.id_conta to the account id as text.
		assertEquals(String.valueOf(contaA), Banco.naConta(contaA, null, s -> setting(s, "app.id_conta")));
	}

	@Test
	void idsAusentesViramMenosUm() {
		long conta = Banco.novaConta();
		Banco.naConta(conta, null, s -> salvarCfg(s, "qualquer"));
		Banco.semTenant(s -> {
			BCK_PADRAO padrao = new BCK_PADRAO();
			padrao.setBackupPadraoPk(new BCK_PADRAO_PK(1L, conta));
			padrao.setDs_arquivo("arquivo.zip");
			padrao.setNr_tamanho(10L);
			return s.save(padrao);
		});

		// Opens with account 0 and no user; the assertions show both ids replaced by -1.
		try (Session s = BuildAnnotation.openSession(new WebDBSession(null, null, 0L, 0, null, 0L))) {
			assertEquals("-1", setting(s, "app.id_conta"));
			assertEquals("-1", setting(s, "app.id_usuario"));
			// TenantConta hides every row from account -1, TenantContaOff shows them all.
			assertTrue(s.createQuery("from BCK_CFG", BCK_CFG.class).list().isEmpty());
			// The BCK_PADRAO row saved without a tenant under key (1, conta) is visible from
			// account -1.
			assertTrue(s.createQuery("from BCK_PADRAO", BCK_PADRAO.class).list().stream()
					.anyMatch(p -> p.getBackupPadraoPk().getId_tenant_conta() == conta));
			s.getTransaction().rollback();
		}
	}

	@Test
	void filtroDeEmpresaAdmiteLinhasSemEmpresa() {
		long conta = Banco.novaConta();
		long empresa1 = Banco.naConta(conta, null, s -> salvarEmpresa(s, "Matriz"));
		long empresa2 = Banco.naConta(conta, null, s -> salvarEmpresa(s, "Filial"));
		Banco.naConta(conta, null, s -> salvarMotivo(s, "de todas", null));
		Banco.naConta(conta, null, s -> salvarMotivo(s, "da matriz", empresa1));
		Banco.naConta(conta, null, s -> salvarMotivo(s, "da filial", empresa2));

		try (Session s = BuildAnnotation.openSession(new WebDBSession(null, null, empresa1, conta, null, null))) {
			// With empresa1 set, the Matriz reason and the one without a company show, but not
			// Filial's; the order is by description.
			assertEquals(List.of("da matriz", "de todas"), motivos(s));
			s.getTransaction().rollback();
		}
		try (Session s = BuildAnnotation.openSession(new WebDBSession(null, null, null, conta, null, null))) {
			// With no company set, not even the reason without a company shows.
			assertEquals(List.of(), motivos(s));
			s.getTransaction().rollback();
		}
	}

	@Test
	void filtroDeEmpresaDoClientePelaListaDsEmpresas() {
		long conta = Banco.novaConta();
		Banco.naConta(conta, null, s -> salvarSubnivel(s, "3,7"));
		Banco.naConta(conta, null, s -> salvarSubnivel(s, "17"));
		Banco.naConta(conta, null, s -> salvarSubnivel(s, null));

		try (Session s = BuildAnnotation.openSession(new WebDBSession(null, null, null, conta, null, 7L))) {
			// Client company 7 matches "3,7" as a list element but not "17", though that text
			// contains a 7. A null list, saved as "todas", shows to everyone.
			assertEquals(List.of("3,7", "todas"), subniveis(s));
			s.getTransaction().rollback();
		}
		// Without a client company the filter is not enabled.
		try (Session s = BuildAnnotation.openSession(new WebDBSession(null, null, null, conta, null, null))) {
			assertEquals(List.of("17", "3,7", "todas"), subniveis(s));
			s.getTransaction().rollback();
		}
	}

	@Test
	void filtroDeUsuarioMostraAsDeleEAsSemUsuario() {
		long conta = Banco.novaConta();
		long ana = Banco.novoUsuario(conta);
		long beto = Banco.novoUsuario(conta);
		Banco.naConta(conta, null, s -> salvarMarca(s, "sem dono", null));
		Banco.naConta(conta, null, s -> salvarMarca(s, "da Ana", ana));
		Banco.naConta(conta, null, s -> salvarMarca(s, "do Beto", beto));

		// ITEMMARCA is also filtered by company, which must be given for any row to show.
		try (Session s = BuildAnnotation.openSession(new WebDBSession(null, ana, 1L, conta, null, null))) {
			// Ana sees her own mark and the ownerless one, not Beto's, and her id is in
			// app.id_usuario.
			assertEquals(List.of("da Ana", "sem dono"), marcas(s));
			assertEquals(String.valueOf(ana), setting(s, "app.id_usuario"));
			s.getTransaction().rollback();
		}
		try (Session s = BuildAnnotation.openSession(new WebDBSession(null, null, 1L, conta, null, null))) {
			// With no user, all three marks show.
			assertEquals(List.of("da Ana", "do Beto", "sem dono"), marcas(s));
			s.getTransaction().rollback();
		}
	}

	@Test
	void sessaoDaThreadEGuardadaELimpa() {
		long conta = Banco.novaConta();
		WebDBSession web = new WebDBSession(null, null, null, conta, null, null);
		Session aberta = BuildAnnotation.openSession(web);
		// openSession stores the session it returns in the thread slot.
		assertSame(aberta, BuildAnnotation.getThreadSession().get());
		BuildAnnotation.closeSessionThread();
		assertNull(BuildAnnotation.getThreadSession().get());
		// closeSessionThread only empties the slot. The session stays open, so it is rolled back
		// and closed by hand.
		assertTrue(aberta.isOpen());
		aberta.getTransaction().rollback();
		aberta.close();

		// getSession(false, ...) works on the thread's current session and sets the tenant on it.
		Session atual = BuildAnnotation.getSessionFactory().getCurrentSession();
		atual.beginTransaction();
		// With these flags getSession returns the factory's current session itself rather than a
		// new one.
		assertSame(atual, BuildAnnotation.getSession(false, false, true, web));
		assertEquals(String.valueOf(conta), setting(atual, "app.id_conta"));
		atual.getTransaction().rollback();

		// Without a user id the filters can't be set: no session is handed out or kept.
		web.setId_usuario(null);
		// The failed open leaves the thread slot empty.
		assertThrows(RuntimeException.class, () -> BuildAnnotation.openSession(web));
		assertNull(BuildAnnotation.getThreadSession().get());
	}

	static BCK_CFG salvarCfg(Session s, String descricao) {
		BCK_CFG cfg = new BCK_CFG();
		cfg.setDs_bck(descricao);
		cfg.setNr_copias(1L);
		s.save(cfg);
		return cfg;
	}

	private static List<String> descricoes(Session s) {
		return s.createQuery("from BCK_CFG", BCK_CFG.class).list().stream().map(BCK_CFG::getDs_bck).collect(Collectors.toList());
	}

	private static String setting(Session s, String nome) {
		// current_setting fails if the parameter was never set, so a result proves the session set
		// it.
		return (String) s.createSQLQuery("select current_setting(:nome)").setParameter("nome", nome).uniqueResult();
	}

	private static long salvarEmpresa(Session s, String nome) {
		EMPRESA empresa = new EMPRESA();
		empresa.setEmpresa(nome);
		s.save(empresa);
		return empresa.getId_empresa();
	}

	private static Object salvarMotivo(Session s, String descricao, Long empresa) {
		FUNIL_VENDA_MOTIVO_PERDIDO motivo = new FUNIL_VENDA_MOTIVO_PERDIDO();
		motivo.setDs_descricao(descricao);
		motivo.setId_empresa(empresa);
		return s.save(motivo);
	}

	private static List<String> motivos(Session s) {
		return s.createQuery("select ds_descricao from FUNIL_VENDA_MOTIVO_PERDIDO order by 1", String.class).list();
	}

	private static Object salvarSubnivel(Session s, String empresas) {
		SUBNIVEL subnivel = new SUBNIVEL();
		// The description doubles as the list, with "todas" for null, so the query result shows
		// which rows passed the filter.
		subnivel.setDs_subnivel(empresas == null ? "todas" : empresas);
		subnivel.setDs_planoconta("1");
		subnivel.setFl_mostrar_web(EnSimNao.NAO);
		subnivel.setDs_empresas(empresas);
		return s.save(subnivel);
	}

	private static List<String> subniveis(Session s) {
		return s.createQuery("select ds_subnivel from SUBNIVEL order by 1", String.class).list();
	}

	// TenantUsuario maps id_usuario read-only, so the owner is written with SQL.
	private static Object salvarMarca(Session s, String descricao, Long usuario) {
		ITEMMARCA marca = new ITEMMARCA();
		marca.setDs_marca(descricao);
		s.save(marca);
		// Flushes first so the INSERT reaches the database before the SQL update looks for the
		// row.
		s.flush();
		// LongType is given so a null owner still binds with a type.
		return s.createSQLQuery("update ITEMMARCA set id_usuario = :usuario where id_marca = :marca")
				.setParameter("usuario", usuario, org.hibernate.type.LongType.INSTANCE).setParameter("marca", marca.getId_marca()).executeUpdate();
	}

	private static List<String> marcas(Session s) {
		// Ordered by description, so list comparisons don't depend on row order.
		return s.createQuery("select ds_marca from ITEMMARCA order by 1", String.class).list();
	}
}
