/*
 * Starts a program with administrator elevation by passing a PowerShell Start-Process -Verb RunAs
 * command to the operating system; main just passes a fixed executable path to
 * ejecutarComoAdministrador.
 */
package ralveren;

import java.io.IOException;

public class EjecutarComoAdmin {

    public static void main(String[] args) {
        String rutaPrograma = "C:\\PixelDesign\\PixelDesign.exe"; 
        ejecutarComoAdministrador(rutaPrograma);
    }

    public static void ejecutarComoAdministrador(String rutaPrograma) {
        // Las comillas simples se duplican para que la ruta no pueda cerrar el literal de PowerShell
        String rutaSegura = rutaPrograma.replace("'", "''");
        String comando = "powershell.exe -Command \"Start-Process '" + rutaSegura + "' -Verb RunAs\"";

        try {
            Process process = Runtime.getRuntime().exec(comando);

            // waitFor only waits for powershell.exe, which exits once Start-Process has launched
            // the program, and the success line prints whatever its exit code.
            process.waitFor();
            System.out.println("✅ Programa ejecutado como Administrador.");

        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            System.out.println("❌ Error al ejecutar como Administrador.");
        }
    }
}
