/*
 * Checks a remote server for a newer build and, when the versions differ, downloads the executable
 * and a library archive into the install folder, unpacks the archive and records the new version.
 * verificarYActualizar drives the flow on a SwingWorker thread. It reads the local version file,
 * creating it with 1.0 if absent, then fetches the first line of the remote version file and
 * compares the two. The local file is rewritten only after both downloads and the extraction
 * succeed, so a failed run is attempted again on the next check. Both the update path and the
 * up-to-date path end by calling Sesion.LGSyntetica.
 */
package ralveren;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import belririx.Actualizando;

public class Actualizador {
     /**
      * The host part can be overridden with a JVM system property and otherwise falls back to the
      * default shown. Every remote path below is appended to this base, which ends with a slash.
      */
     private static final String SERVIDOR_URL = "http://" + System.getProperty("pixeldesign.vps.host", "203.0.113.10") + "/updates/PixelDesign/";
    /**
     * Resolved once when the class loads. The trailing slash lets the version file name be
     * appended directly.
     */
    private static final String DIRECTORIO_INSTALACION = InstallPathDetector.obtenerRutaInstalacion()+"/";
    private static final String ARCHIVO_VERSION_LOCAL = DIRECTORIO_INSTALACION + "version.txt";
    private static final String ARCHIVO_VERSION_REMOTA = SERVIDOR_URL + "version.txt";
    private static final String EJECUTABLE_NOMBRE = "PixelDesign.exe";
    private static final String LIB_ZIP = "lib.zip";
    private static final String LIB_CARPETA = "lib/";
    
    /**
     * Starts the executable in the given folder with the --reiniciado argument and returns without
     * waiting for it. Any failure, such as a missing file, is printed rather than thrown. The
     * folder and file name are joined with a backslash, so rutaInstalacion should be passed
     * without a trailing separator.
     */
    public static void ejecutarPixelDesign(String rutaInstalacion) {
        try {
            // Ruta completa al ejecutable
            String rutaEjecutable = rutaInstalacion + "\\"+EJECUTABLE_NOMBRE;

            // Configurar el proceso para ejecutar el .exe
            ProcessBuilder procesador = new ProcessBuilder(rutaEjecutable, "--reiniciado");
  

            // Iniciar el proceso
            procesador.start();
            System.out.println("PixelDesign.exe ejecutado correctamente.");
        } catch (Exception e) {
            System.err.println("Error al ejecutar PixelDesign.exe: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void verificarYActualizar() {
    // The worker is created and started from the event dispatch thread, while the network and file
    // work in doInBackground runs on a worker thread.
    SwingUtilities.invokeLater(() -> new SwingWorker<Void, Void>() {
        @Override
        protected Void doInBackground() {
            try {
                
                System.out.println("🔍 Verificando actualizaciones...");

                // Obtener la ruta de instalación
                String rutaInstalacion = InstallPathDetector.obtenerRutaInstalacion();
                System.out.println("📂 Ruta de instalación detectada: " + rutaInstalacion);

                // Crear carpetas si no existen
                File directorio = new File(rutaInstalacion);
                // mkdirs also creates any missing parent folders, so the downloads below have
                // somewhere to write. Its boolean result is ignored.
                if (!directorio.exists()) {
                    directorio.mkdirs();
                }

                // Obtener versiones
                String versionLocal = obtenerVersionLocal();
                System.out.println("📂 Versión local encontrada: " + versionLocal);
                // obtenerVersionRemota returns null instead of throwing on network errors. The
                // next check turns that into an early exit that touches no files and does not call
                // LGSyntetica.
                String versionRemota = obtenerVersionRemota();

                if (versionRemota == null) {
                    System.out.println("❌ No se pudo obtener la versión remota.");
                    return null;
                }

                System.out.println("📊 Comparando versiones: Local (" + versionLocal + ") vs Remota (" + versionRemota + ")");

                // This is a plain string comparison of the trimmed values. Local 1.0 against
                // remote 1.1 starts an update, and so would remote 0.9 or 1.0.0.
                if (!versionLocal.equals(versionRemota)) {
                    System.out.println("🔄 Iniciando actualización...");
                    // The progress window stays open for the downloads, the extraction and the
                    // two-second pause below.
                    Actualizando frameA = new Actualizando();
                    frameA.setVisible(true);
                    
                    // Descargar archivos necesarios
                    boolean exeDescargado = descargarArchivo(SERVIDOR_URL + EJECUTABLE_NOMBRE, rutaInstalacion + "/" + EJECUTABLE_NOMBRE);
                    // Both downloads run even when the first one fails, because each result is
                    // stored before the combined check.
                    boolean zipDescargado = descargarArchivo(SERVIDOR_URL + LIB_ZIP, rutaInstalacion + "/" + LIB_ZIP);

                    // Extraer ZIP de librerías; la versión nueva se anota solo si todo se descargó y se extrajo
                    if (exeDescargado && zipDescargado && extraerZIP(rutaInstalacion + "/" + LIB_ZIP, rutaInstalacion + "/" + LIB_CARPETA)) {
                        // Actualizar el archivo version.txt con la nueva versión
                        actualizarVersionLocal(versionRemota);
                        System.out.println("✅ Actualización completada correctamente.");
                    }
        // The window stays up for two more seconds whether or not the update succeeded, then it is
        // closed and the session step runs. If the sleep is interrupted, the dispose and
        // LGSyntetica calls are skipped.
        try {
            Thread.sleep(2000);
            frameA.dispose();
            frameA.setVisible(false);
            Sesion.LGSyntetica();
                        } catch (InterruptedException ex) {}
                } else {
                    System.out.println("✅ La versión local ya está actualizada. No es necesario actualizar.");
                    // The up-to-date path goes straight to the session step, with no window and no
                    // delay.
                    Sesion.LGSyntetica();
                }

            } catch (IOException ex) {
                // Only an IOException from reading or creating the local version file reaches this
                // catch. Download, extraction and version-write errors are handled inside their
                // helpers.
                System.out.println("❌ Error en la actualización: " + ex.getMessage());
            }
            return null;
        }
        // Runs on the event dispatch thread once doInBackground returns. Its only action is a
        // two-second sleep.
        @Override
    protected void done() {
        try {
            Thread.sleep(2000); // Esperar 2 segundos
        } catch (InterruptedException ex) {
        }
    }
    }.execute());
}

/**
 * Returns the first line of the local version file, trimmed. A missing file is created with the
 * contents 1.0 and 1.0 is returned, so a fresh install always compares as 1.0 against the server.
 */
private static String obtenerVersionLocal() throws IOException {
    File archivoVersion = new File(ARCHIVO_VERSION_LOCAL);

    if (!archivoVersion.exists()) {
        System.out.println("⚠ No se encontró la versión local. Creando archivo...");
        archivoVersion.createNewFile();

        // Escribir una versión base
        FileWriter escritor = new FileWriter(archivoVersion);
        escritor.write("1.0");
        escritor.close();

        return "1.0";
    }

    BufferedReader lector = new BufferedReader(new FileReader(archivoVersion));
    String version = lector.readLine().trim();
    lector.close();
    return version;
}

    /**
     * Reads and trims only the first line of the remote version file. Any I/O failure, such as an
     * unreachable host or an HTTP error status, is logged and turned into null so the caller can
     * stop.
     */
    private static String obtenerVersionRemota() {
        try {
            URL url = new URL(ARCHIVO_VERSION_REMOTA);
            BufferedReader lector = new BufferedReader(new InputStreamReader(url.openStream()));
            String version = lector.readLine().trim();
            lector.close();
            
            System.out.println("🔍 Versión remota obtenida: " + version);  // Depuración
            return version;
        } catch (IOException ex) {
            System.out.println("❌ Error obteniendo la versión remota: " + ex.getMessage());
            return null;
        }
    }

    /**
     * Streams the resource at urlServidor into destinoLocal in 1 KB chunks, overwriting any
     * existing file, and reports success as a boolean. try-with-resources closes both streams even
     * on error. A failure midway can leave a partial file behind, and the caller then skips the
     * version update.
     */
    private static boolean descargarArchivo(String urlServidor, String destinoLocal) {
        try (InputStream in = new URL(urlServidor).openStream();
             FileOutputStream out = new FileOutputStream(destinoLocal)) {
            byte[] buffer = new byte[1024];
            int bytesLeidos;
            while ((bytesLeidos = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesLeidos);
            }
            System.out.println("📥 Descargado: " + destinoLocal);
            return true;
        } catch (IOException ex) {
            System.out.println("❌ Error descargando archivo: " + urlServidor + " - " + ex.getMessage());
            return false;
        }
    }

    /**
     * Unpacks every archive entry under destino, creating that folder first if needed. Each entry
     * must resolve canonically to a path inside the folder. The first entry that does not aborts
     * the extraction with false, but entries written before it stay on disk.
     */
    private static boolean extraerZIP(String archivoZIP, String destino) {
        File carpetaDestino = new File(destino);
        if (!carpetaDestino.exists()) {
            carpetaDestino.mkdirs();
        }
        
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(archivoZIP))) {
            ZipEntry entrada;
            while ((entrada = zipIn.getNextEntry()) != null) {
                File archivoExtraido = new File(destino, entrada.getName());
                // Una entrada que sale de la carpeta de librerías (por ejemplo con "../") se rechaza
                if (!archivoExtraido.getCanonicalPath().startsWith(carpetaDestino.getCanonicalPath() + File.separator)) {
                    throw new IOException("Entrada fuera de la carpeta: " + entrada.getName());
                }
                
                if (entrada.isDirectory()) {
                    archivoExtraido.mkdirs();
                } else {
                    // A file entry is written straight to its path, so its parent folder must
                    // already exist, either from an earlier directory entry or because it is
                    // destino itself. The inner loop stops at the end of the current entry,
                    // because ZipInputStream.read returns -1 there.
                    try (FileOutputStream fos = new FileOutputStream(archivoExtraido)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = zipIn.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    }
                }
                zipIn.closeEntry();
            }
            System.out.println("📂 Archivos extraídos en: " + destino);
            return true;
        } catch (IOException ex) {
            System.out.println("❌ Error extrayendo ZIP: " + archivoZIP + " - " + ex.getMessage());
            return false;
        }
    }
    /**
     * Overwrites the local version file with the remote version string, with no trailing newline.
     * Errors are only logged, so a failed write keeps the old version and the next check repeats
     * the update.
     */
    private static void actualizarVersionLocal(String nuevaVersion) {
    try (FileWriter escritor = new FileWriter(ARCHIVO_VERSION_LOCAL)) {
        escritor.write(nuevaVersion);
        System.out.println("✅ Archivo de versión actualizado a: " + nuevaVersion);
    } catch (IOException e) {
        System.out.println("❌ Error actualizando el archivo de versión: " + e.getMessage());
    }
}
}
