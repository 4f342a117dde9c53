/*
 * Full-screen canvas base: every pressed, released or repeated key code goes through one fixed
 * translation before reaching an uppercase hook that subclasses override, so those hooks only see
 * translated codes.
 */
package com.telrivia.fullscreen;

import javax.microedition.lcdui.Canvas;

/**
 * 全屏Canvas,把西门子的键值转换为摩托罗拉的键值后再交给KEYPRESSED等方法处理
 */
public abstract class FullCn extends Canvas {
  /**
   * Codes not listed come back unchanged; for example -62 becomes -5, while 7 stays 7.
   */
  private int translateSiemensKeyToMotoFull(int keyCode) {
    switch (keyCode) {
      case -62: return -5;
      case -61: return -2;
      case -60: return -6;
      case -59: return -1;
      case -26: return -20;
      case -4:  return -22;
      case -1:  return -21;
      default: break;
    }// switch
    return keyCode;
  }// translateSiemensKeyToMotoFull

  public void KEYPRESSED(int keyCode) {}
  public void keyPressed(int keyCode) { KEYPRESSED(translateSiemensKeyToMotoFull(keyCode)); }
  
  public void KEYRELEASED(int keyCode) {}
  public void keyReleased(int keyCode) { KEYRELEASED(translateSiemensKeyToMotoFull(keyCode)); }
  
  public void KEYREPEATED(int keyCode) {}
  public void keyRepeated(int keyCode) { KEYREPEATED(translateSiemensKeyToMotoFull(keyCode)); }
  
  
  /**
   * A negative code and a digit character share each result, e.g. -4 and '6' both give -62; any
   * other code gives 0.
   */
  public int getGameAction(int keyCode) {
    switch (keyCode) {
      case -4: case '6': return -62;
      case -3: case '4': return -61;
      case -2: case '8': return -60;
      case -1: case '2': return -59;
      
      case -5: case '5': return FIRE;
      default: break;
    }// switch
    return 0;
  }// getGameAction()
  
  //-----------
  public int getWidth() { return 128; }
  /**
   * Height, like width, is fixed at 128 whatever the real display is.
   */
  public int getHeight() { return 128; }
  
  protected FullCn() {
    setFullScreenMode(true);
  }// FullCn()
  
}// class
