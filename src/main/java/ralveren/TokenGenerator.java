/*
 * Runs as a background thread that adds up time for the account in Sesion.NombreCuenta and earns
 * one token for every 500 seconds it runs, storing both in the registros row keyed by that
 * account. The constructor first checks whether the three-day cycle has ended, which may pay coins
 * and zero the stored time, and only then loads tokens and time, so a new cycle starts from 0. run
 * ticks once per second; at each token it writes the time, adds a token and rewrites the category,
 * and detener stops the loop and makes one last write. Each database helper opens and closes its
 * own connection and reports failures only by printing them.
 */
package ralveren;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class TokenGenerator extends Thread {

    /**
     * Loop flag read by run and cleared by detener from another thread; volatile so the change is
     * seen without locking, and guardarTokensEnBD also reads it to decide how many tokens to add.
     */
    private volatile boolean running = true;
    /**
     * Seconds since this thread started, touched only by the run thread and never loaded from the
     * database, so the 500-second token interval restarts with each new generator.
     */
    private int segundos = 0;  // Contador de segundos
    private volatile int tokens = 0;    // Contador de tokens
    /**
     * Time for the current cycle, seeded from tiempo_total_segundos and written back as an
     * absolute value that replaces whatever the row held.
     */
    private volatile int tiempoTotal = 0; // Contador de tiempo total en segundos

    public TokenGenerator() {
        // Must come before the loads below: a reset zeroes tiempo_total_segundos, and reading it
        // afterwards makes tiempoTotal start the new cycle at 0.
        verificarReinicioCiclo();  // Verifica si el ciclo de 3 días ha terminado al iniciar

        tokens = obtenerTokensDesdeBD();  // Carga los tokens desde la base de datos
        tiempoTotal = obtenerTiempoTotalDesdeBD();  // Carga el tiempo total desde la base de datos
    }

    @Override
    public void run() {
        while (running) {
            try {
                // The sleep is the clock: each pass adds one second, so time spent in the database
                // writes below is not counted; an interrupt leaves the loop through the catch.
                Thread.sleep(1000); // Espera 1 segundo
                segundos++;
                tiempoTotal++; // Incrementa el tiempo total

                // Fires every 500 passes, so at segundos 500, 1000 and 1500 the thread has earned
                // three tokens; time and category are stored only here and in detener, so between
                // these points the stored time lags the in-memory count by up to 499 seconds.
                if (segundos % 500 == 0) {
                    tokens++;
                    guardarTokensEnBD(tokens, tiempoTotal); // Guarda los tokens y tiempo acumulado en la BD
                    actualizarCategoriaEnBD(tiempoTotal); // Actualiza la categoría del usuario
                    System.out.println("🎉 Has ganado un token! Total: " + tokens);
                }
            } catch (InterruptedException e) {
                System.out.println("Temporizador de tokens detenido.");
                break;
            }
        }
    }

    /**
     * Clears the flag without interrupting, so run leaves the loop only after its current sleep
     * ends, up to one second later. The flag must be cleared before the final save, because the
     * save reads it.
     */
    public void detener() {
        running = false;
        guardarTokensEnBD(tokens, tiempoTotal); // Asegura que se guarden los tokens acumulados antes de cerrar
        actualizarCategoriaEnBD(tiempoTotal); // Actualiza la categoría del usuario
    }

    /**
     * Returns tiempo_total_segundos for the session account, or 0 when no row matches or the query
     * fails, so a missing account acts like one with no time; reiniciarTiempoEnBD also uses it to
     * rate a cycle before resetting it.
     */
    public int obtenerTiempoTotalDesdeBD() {
        int tiempoTotal = 0;
        Connection cc = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            cc = new conexionpws().getConnection();
            ps = cc.prepareStatement("SELECT tiempo_total_segundos FROM registros WHERE identidad = ?");
            ps.setString(1, Sesion.NombreCuenta);
            rs = ps.executeQuery();

            if (rs.next()) {
                tiempoTotal = rs.getInt("tiempo_total_segundos");
            }

        } catch (SQLException e) {
            System.out.println("Error al obtener el tiempo total: " + e.getMessage());
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (ps != null) {
                    ps.close();
                }
                if (cc != null) {
                    cc.close();
                }
            } catch (SQLException e) {
                System.out.println("Error al cerrar conexión: " + e.getMessage());
            }
        }

        return tiempoTotal;
    }

    /**
     * Each call from the running loop adds exactly one to the stored token count (the call from
     * detener adds none) and overwrites the stored total time with tiempoTotal.
     */
    private void guardarTokensEnBD(int cantidadTokens, int tiempoTotal) {
        Connection cc = null;
        PreparedStatement ps = null;

        try {
            cc = new conexionpws().getConnection();
            // Tokens are raised in SQL from the stored value rather than set from the in-memory
            // count, while the time is set outright.
            ps = cc.prepareStatement("UPDATE registros SET tokens = tokens + ?, tiempo_total_segundos = ? WHERE identidad = ?");
            ps.setInt(1, running ? 1 : 0);
            ps.setInt(2, tiempoTotal);
            ps.setString(3, Sesion.NombreCuenta);
            ps.executeUpdate();
            System.out.println("🎉 Se ha sumado 1 token correctamente.");
        } catch (SQLException e) {
            System.out.println("❌ Error al guardar los tokens: " + e.getMessage());
        } finally {
            try {
                if (ps != null) {
                    ps.close();
                }
                if (cc != null) {
                    cc.close();
                }
            } catch (SQLException e) {
                System.out.println("⚠️ Error al cerrar conexión: " + e.getMessage());
            }
        }
    }

    /**
     * Same pattern as the time lookup: returns the tokens column, or 0 when the row is missing or
     * the query fails.
     */
    public int obtenerTokensDesdeBD() {
        int cantidadTokens = 0;
        Connection cc = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            cc = new conexionpws().getConnection();
            ps = cc.prepareStatement("SELECT tokens FROM registros WHERE identidad = ?");
            ps.setString(1, Sesion.NombreCuenta);
            rs = ps.executeQuery();

            if (rs.next()) {
                cantidadTokens = rs.getInt("tokens");
            }

        } catch (SQLException e) {
            System.out.println("Error al obtener los tokens: " + e.getMessage());
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (ps != null) {
                    ps.close();
                }
                if (cc != null) {
                    cc.close();
                }
            } catch (SQLException e) {
                System.out.println("Error al cerrar conexión: " + e.getMessage());
            }
        }

        return cantidadTokens;
    }

    /**
     * Overwrites categoria_usuario with the tier for the given seconds; called right after each
     * time write so the two columns stay in step.
     */
    private void actualizarCategoriaEnBD(int tiempoTotal) {
        String categoria = determinarCategoriaUsuario(tiempoTotal);
        Connection cc = null;
        PreparedStatement ps = null;

        try {
            cc = new conexionpws().getConnection();
            ps = cc.prepareStatement("UPDATE registros SET categoria_usuario = ? WHERE identidad = ?");
            ps.setString(1, categoria);
            ps.setString(2, Sesion.NombreCuenta);
            ps.executeUpdate();
        } catch (SQLException e) {
            System.out.println("Error al actualizar la categoría del usuario: " + e.getMessage());
        } finally {
            try {
                if (ps != null) {
                    ps.close();
                }
                if (cc != null) {
                    cc.close();
                }
            } catch (SQLException e) {
                System.out.println("Error al cerrar conexión: " + e.getMessage());
            }
        }
    }

    /**
     * Converts seconds to hours and returns the first tier whose strict lower bound is exceeded.
     * For example 7200 seconds is exactly 2.0 hours, not above 2, so it gives PocoFrecuente, while
     * 7201 gives Regular; 36000 seconds (10 hours) is still FullActivo. The returned strings are
     * the keys otorgarRecompensa matches on.
     */
    public static String determinarCategoriaUsuario(int tiempoTotalSegundos) {
        double horas = tiempoTotalSegundos / 3600.0;
        if (horas > 10) {
            return "🎖 Usuario Fanático";
        }
        if (horas > 5) {
            return "🏆 Usuario FullActivo";
        }
        if (horas > 2) {
            return "🔥 Usuario Regular";
        }
        return "⏳ Usuario PocoFrecuente";
    }

    /**
     * Adds coins to monedas by exact match on the category text: 500, 250, 100 or 50. Text that
     * matches no case leaves the reward at 0, and the update still runs, adding nothing.
     */
    private void otorgarRecompensa(String categoria) {
        int recompensa = 0;
        switch (categoria) {
            case "🎖 Usuario Fanático":
                recompensa = 500;
                break;
            case "🏆 Usuario FullActivo":
                recompensa = 250;
                break;
            case "🔥 Usuario Regular":
                recompensa = 100;
                break;
            case "⏳ Usuario PocoFrecuente":
                recompensa = 50;
                break;
        }

        Connection cc = null;
        PreparedStatement ps = null;

        try {
            cc = new conexionpws().getConnection();
            ps = cc.prepareStatement("UPDATE registros SET monedas = monedas + ? WHERE identidad = ?");
            ps.setInt(1, recompensa);
            ps.setString(2, Sesion.NombreCuenta);
            ps.executeUpdate();
            System.out.println("🎁 Recompensa otorgada: " + recompensa + " monedas para " + categoria);
        } catch (SQLException e) {
            System.out.println("Error al otorgar recompensa: " + e.getMessage());
        } finally {
            try {
                if (ps != null) {
                    ps.close();
                }
                if (cc != null) {
                    cc.close();
                }
            } catch (SQLException e) {
                System.out.println("Error al cerrar conexión: " + e.getMessage());
            }
        }
    }

    /**
     * Compares the stored cycle start with today and closes the cycle once three or more whole
     * days have passed; does nothing when the account has no row.
     */
    private void verificarReinicioCiclo() {
        Connection cc = null;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            cc = new conexionpws().getConnection();
            ps = cc.prepareStatement("SELECT fecha_inicio_ciclo FROM registros WHERE identidad = ?");
            ps.setString(1, Sesion.NombreCuenta);
            rs = ps.executeQuery();

            if (rs.next()) {
                java.sql.Date fechaInicio = rs.getDate("fecha_inicio_ciclo");
                java.sql.Date fechaActual = new java.sql.Date(System.currentTimeMillis());
                // Dividing by 86,400,000 ms drops partial days: a start 71 hours back gives 2 and
                // no reset, while 72 hours gives 3.
                long diferenciaDias = (fechaActual.getTime() - fechaInicio.getTime()) / (1000 * 60 * 60 * 24);

                if (diferenciaDias >= 3) { // Si han pasado 3 días
                    reiniciarTiempoEnBD();
                    System.out.println("🔄 Ciclo de 3 días completado, reiniciando conteo.");
                }
            }
        } catch (SQLException e) {
            System.out.println("Error al verificar reinicio de ciclo: " + e.getMessage());
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (ps != null) {
                    ps.close();
                }
                if (cc != null) {
                    cc.close();
                }
            } catch (SQLException e) {
                System.out.println("Error al cerrar conexión: " + e.getMessage());
            }
        }
    }

    /**
     * The reward is chosen from the stored time before that time is zeroed, since rating
     * afterwards would always see 0 seconds and pay the lowest tier. The read, the reward and the
     * reset each use a separate connection and no shared transaction, so if the reset fails the
     * coins stay added.
     */
    private void reiniciarTiempoEnBD() {
        Connection cc = null;
        PreparedStatement ps = null;

        try {
            String categoria = determinarCategoriaUsuario(obtenerTiempoTotalDesdeBD());
            otorgarRecompensa(categoria);
            cc = new conexionpws().getConnection();

            // Reiniciar tiempo y actualizar la fecha de inicio del nuevo ciclo
            ps = cc.prepareStatement("UPDATE registros SET tiempo_total_segundos = 0, fecha_inicio_ciclo = CURDATE() WHERE identidad = ?");
            ps.setString(1, Sesion.NombreCuenta);
            ps.executeUpdate();
            System.out.println("🔄 Ciclo de 3 días reiniciado, tiempo en 0.");
        } catch (SQLException e) {
            System.out.println("Error al reiniciar el tiempo del usuario: " + e.getMessage());
        } finally {
            try {
                if (ps != null) {
                    ps.close();
                }
                if (cc != null) {
                    cc.close();
                }
            } catch (SQLException e) {
                System.out.println("Error al cerrar conexión: " + e.getMessage());
            }
        }
    }
}
