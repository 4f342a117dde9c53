/*
 * Starts the game in a headless emulator and checks how many loop threads run and how the square
 * moves on key presses. All tests share the static midlet and canvas found at class setup, and
 * exit restarts the game so a loop stays running for the other tests.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import static org.junit.Assert.*;

/* 
 Class MadagascarTest;
 Opis: Proverava igru u emulatoru
 Metode:
     start			Pokretanje i nastavak
     play			Tasteri i granice polja
     siemens		Siemens tasteri
     exit			Izlaz iz igre
*/


public class MadagascarTest
{
    //<editor-fold defaultstate="collapsed" desc="Promenljive">
    private static Madagascar midlet;
    private static MainCanvas canvas;
    //</editor-fold>
    
    
    @BeforeClass
    public static void startEmulator() throws Exception
    {
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "Madagascar" });
        // Polls up to 100 times, 50 ms apart, until the current display is the canvas and its loop
        // thread runs.
        for( int i = 0; i < 100 && (canvas == null || loops() == 0); i++ )
        {
            Thread.sleep(50);
            midlet = (Madagascar) MIDletBridge.getCurrentMIDlet();
            canvas = (MainCanvas) Display.getDisplay(midlet).getCurrent();
        }
    }

    private static int loops()
    {
        int count = 0;
        // Counts MainCanvas.run frames across all thread stacks, one per running loop.
        for( StackTraceElement[] stack : Thread.getAllStackTraces().values() )
        {
            for( StackTraceElement call : stack )
            {
                count += call.getClassName().equals("MainCanvas") && call.getMethodName().equals("run") ? 1 : 0;
            }
        }
        return count;
    }

    private static int player( int keyCode, int millis ) throws Exception
    {
        canvas.keyPressed(keyCode);
        Thread.sleep(millis);
        Image image = Image.createImage(128, 128);
        canvas.paint(image.getGraphics());
        int[] rgb = new int[128 * 128];
        image.getRGB(rgb, 0, 128, 0, 0, 128, 128);
        // Index of the first non-black pixel is y * 128 + x of the square's top-left corner, so
        // division gives the row and remainder the column.
        int i = 0;
        while( rgb[i] == 0xFF000000 )
        {
            i++;
        }
        return i;
    }

    @Test
    public void start() throws Exception
    {
        assertEquals(1, loops());
        midlet.startApp();
        Thread.sleep(100);
        assertEquals(1, loops());
    }

    @Test
    public void play() throws Exception
    {
        // Three seconds at 4 pixels per 50 ms moves far past x 60, so the square rests at column
        // 0.
        int left = player('4', 3000);
        assertEquals(0, left % 128);
        int right = player('6', 300);
        assertTrue(right > left && right / 128 == left / 128);
        // Arguments run left to right: stop first, then a further 300 ms must leave the square
        // where it was.
        assertEquals(player('5', 100), player(0, 300));
    }

    @Test
    public void siemens() throws Exception
    {
        int down = player('8', 300);
        int up = player(-59, 300);
        assertTrue(up < down && up % 128 == down % 128);
    }

    @Test
    public void exit() throws Exception
    {
        midlet.destroyApp(true);
        Thread.sleep(100);
        // No loop may remain after destroy; startApp then brings one back for later tests.
        assertEquals(0, loops());
        midlet.startApp();
        Thread.sleep(100);
    }
}
