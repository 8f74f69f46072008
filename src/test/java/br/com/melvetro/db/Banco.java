/*
 * Every database test goes through here. The static block registers an interceptor that records
 * each entity on save. semTenant runs work in a plain factory session whose transaction it begins
 * itself; naConta uses a tenant session from BuildAnnotation.openSession, which arrives with its
 * transaction begun. Both commit only when the work returns; an exception skips the commit, and
 * try-with-resources still closes the session.
 */
package br.com.melvetro.db;

import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.favo.en.EnTipoSistema;
import br.com.melvetro.db.en.favo.en.EnTipoSistemaBee;
import br.com.melvetro.db.map.favo.CLIENTE;
import br.com.melvetro.db.map.favo.SISTEMA;
import br.com.melvetro.db.map.usuario.USUARIO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.hibernate.EmptyInterceptor;
import org.hibernate.Session;
import org.hibernate.type.Type;

/**
 * The test database, through BuildAnnotation as the program joins it. The interceptor is set here,
 * before any test builds the factory; every test that needs the database comes through this class.
 */
public final class Banco {

	/**
	 * Never cleared, so it holds every entity saved by any test in the run.
	 */
	public static final List<Object> SALVOS = new ArrayList<>();

	static {
		BuildAnnotation.setInterceptor(new EmptyInterceptor() {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean onSave(Object entity, Serializable id, Object[] state, String[] propertyNames, Type[] types) {
				SALVOS.add(entity);
				// Returning false tells Hibernate the interceptor did not change the entity's
				// state.
				return false;
			}
		});
	}

	private Banco() {
	}

	/** Runs trabalho in a session without tenant, and commits. */
	public static <T> T semTenant(Function<Session, T> trabalho) {
		try (Session session = BuildAnnotation.getSessionFactory().openSession()) {
			session.beginTransaction();
			T resultado = trabalho.apply(session);
			session.getTransaction().commit();
			return resultado;
		}
	}

	/** Runs trabalho in a tenant session of conta (and usuario, when given), and commits. */
	public static <T> T naConta(long conta, Long usuario, Function<Session, T> trabalho) {
		try (Session session = BuildAnnotation.openSession(new WebDBSession(null, usuario, null, conta, null, null))) {
			T resultado = trabalho.apply(session);
			session.getTransaction().commit();
			return resultado;
		}
	}

	/** A new account (CLIENTE row) and its id. System 1, which BCK_CFG points to, is made too. */
	public static long novaConta() {
		return semTenant(s -> {
			// System 1 is created only once per database and reused after that.
			if (s.get(SISTEMA.class, 1L) == null) {
				SISTEMA sistema = new SISTEMA(1L);
				sistema.setNm_sistema("ERP");
				sistema.setFl_tipo(EnTipoSistema.tpSisApp);
				sistema.setFl_tipo_bee(EnTipoSistemaBee.beeSisTp_ERP);
				sistema.setNm_arquivo("erp.exe");
				sistema.setFl_servidor(EnSimNao.NAO);
				sistema.setFl_interno(EnSimNao.NAO);
				s.save(sistema);
			}
			CLIENTE cliente = new CLIENTE();
			// nanoTime keeps names distinct across calls and runs.
			cliente.setNm_tnc("conta_" + System.nanoTime());
			cliente.setNr_contrato(1L);
			s.save(cliente);
			// The generated id is available right after save, inside the transaction.
			return cliente.getId_cliente();
		});
	}

	/** A new user of conta and its id. */
	public static long novoUsuario(long conta) {
		// Saved in a session of conta, without a user.
		return naConta(conta, null, s -> {
			USUARIO usuario = new USUARIO();
			usuario.setNm_login("usuario_" + System.nanoTime());
			usuario.setFl_revendedor(EnSimNao.NAO);
			s.save(usuario);
			return usuario.getId_usuario();
		});
	}
}
