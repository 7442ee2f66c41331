package io.zaldatec.om_app_help.AI_Image_Generator;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidCardView;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

import yt.DeepHost.Custom_ListView.AppStore_ListView;

public class downloadsScreen extends Form implements Runnable {
  /**
   * Reset to null at the start of run and set to the instance by $define only after run returns,
   * so it is null while the screen's definitions are being recorded. Because the field is static,
   * it holds only the most recently defined instance.
   */
  public static downloadsScreen downloadsScreen;
  /**
   * Bound as the global *the-null-value* in $define, after the globals queued by run. Like the
   * other static handles below, it is assigned in the constructor, so each new instance replaces
   * the handles of the previous one.
   */
  static ModuleMethod nullValueProc = null;
  /**
   * Handles for the per-component property setters. Each component has a Repl variant, which is
   * passed to addComponentWithinRepl when the REPL flag is set. It also has a plain variant, which
   * is queued through addToComponents so that $define calls it after every component exists.
   */
  static ModuleMethod horizontalArrangementInitRepl = null;
  static ModuleMethod horizontalArrangementInit = null;
  static ModuleMethod closeCardInitRepl = null;
  static ModuleMethod closeCardInit = null;
  static ModuleMethod label5InitRepl = null;
  static ModuleMethod label5Init = null;
  static ModuleMethod spaceInitRepl = null;
  static ModuleMethod spaceInit = null;
  static ModuleMethod verticalArrangementInitRepl = null;
  static ModuleMethod verticalArrangementInit = null;
  /**
   * In REPL mode this handle itself becomes the global p$procedure. In queued mode
   * offlineListProcThunk is queued instead, and $define binds whatever calling that thunk returns.
   */
  static ModuleMethod offlineListProcRepl = null;
  static ModuleMethod label4InitRepl = null;
  static ModuleMethod label4Init = null;
  static ModuleMethod label1InitRepl = null;
  static ModuleMethod label1Init = null;
  static ModuleMethod scrollArrangementInitRepl = null;
  static ModuleMethod scrollArrangementInit = null;
  static ModuleMethod listViewInitRepl = null;
  static ModuleMethod listViewInit = null;
  /**
   * Per-index procedure that offlineIndexRangeRepl passes to yailForRange; addOfflineItemProc
   * plays the same part for offlineIndexRange.
   */
  static ModuleMethod addOfflineItemProcRepl = null;
  static ModuleMethod offlineListProcThunk = null;
  static ModuleMethod offlineListProc = null;
  static ModuleMethod addOfflineItemProc = null;
  /**
   * Wrapped in a Promise and queued by run when not in REPL mode, so the screen's own properties
   * are set only when $define forces the promise.
   */
  static ModuleMethod formPropertiesProc = null;
  static ModuleMethod cardViewInitRepl = null;
  static ModuleMethod cardViewInit = null;
  /**
   * Interned symbols naming runtime procedures, components, properties, events and YAIL types.
   * readResolve returns the shared symbol for each name, so these compare by identity with symbols
   * made elsewhere from the same text. The environment lookups and the handler names depend on
   * that.
   */
  static final SimpleSymbol SYM_LIST;
  static final SimpleSymbol SYM_ANY;
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final SimpleSymbol SYM_GET_SIMPLE_NAME;
  /**
   * Fully qualified class names queued with each component. $define hands them to Invoke.make with
   * the container as the only constructor argument, so every type listed must accept its container
   * that way. The _REPL twins hold the same text for the addComponentWithinRepl path.
   */
  static final FString TINY_DB_TYPE;
  static final FString TINY_DB_TYPE_REPL;
  static final FString APP_STORE_LIST_VIEW_TYPE;
  static final IntNum TITLE_COLOR_VALUE;
  static final SimpleSymbol SYM_TITLE_COLOR;
  static final SimpleSymbol SYM_SUBTITLE2_VISIBLE;
  static final IntNum SUBTITLE2_COLOR_VALUE;
  static final SimpleSymbol SYM_SUBTITLE2_COLOR;
  static final SimpleSymbol SYM_SUBTITLE1_VISIBLE;
  static final IntNum ICON_SIZE_VALUE;
  static final SimpleSymbol SYM_ICON_SIZE;
  static final SimpleSymbol SYM_GRID_COLUMNS;
  static final SimpleSymbol SYM_CARD_RADIUS;
  static final IntNum CARD_BACKGROUND_VALUE;
  static final SimpleSymbol SYM_CARD_BACKGROUND;
  static final IntNum LIST_BACKGROUND_VALUE;
  static final SimpleSymbol SYM_LIST_BACKGROUND_COLOR;
  static final FString APP_STORE_LIST_VIEW_TYPE_REPL;
  static final FString VERTICAL_SCROLL_ARRANGEMENT_TYPE;
  static final SimpleSymbol SYM_HEIGHT;
  static final IntNum SCROLL_BACKGROUND_VALUE;
  static final FString VERTICAL_SCROLL_ARRANGEMENT_TYPE_REPL;
  static final FString LABEL1_TYPE;
  static final IntNum LABEL1_TEXT_COLOR_VALUE;
  static final IntNum LABEL1_FONT_SIZE_VALUE;
  static final FString LABEL1_TYPE_REPL;
  static final FString LABEL4_TYPE;
  static final IntNum LABEL4_TEXT_COLOR_VALUE;
  static final SimpleSymbol SYM_TEXT_ALIGNMENT;
  static final IntNum LABEL4_FONT_SIZE_VALUE;
  static final SimpleSymbol SYM_FONT_ITALIC;
  static final SimpleSymbol SYM_LABEL4_COPY_COPY;
  static final FString LABEL4_TYPE_REPL;
  static final FString VERTICAL_ARRANGEMENT_TYPE;
  static final IntNum VERTICAL_ARRANGEMENT_BACKGROUND_VALUE;
  static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1_COPY;
  static final FString VERTICAL_ARRANGEMENT_TYPE_REPL;
  static final FString SPACE_VIEW_TYPE;
  static final IntNum SPACE_WIDTH_VALUE;
  static final SimpleSymbol SYM_SPACE3_COPY;
  static final FString SPACE_VIEW_TYPE_REPL;
  static final FString LABEL5_TYPE;
  static final IntNum LABEL5_TEXT_COLOR_VALUE;
  static final SimpleSymbol SYM_TEXT_COLOR;
  static final IntNum LABEL5_TYPEFACE_VALUE;
  static final SimpleSymbol SYM_FONT_TYPEFACE;
  static final IntNum LABEL5_FONT_SIZE_VALUE;
  static final SimpleSymbol SYM_FONT_BOLD;
  static final SimpleSymbol SYM_LABEL5_COPY;
  static final FString LABEL5_TYPE_REPL;
  static final SimpleSymbol SYM_CLICK;
  static final SimpleSymbol SYM_CLOSE_CARD_CLICK;
  static final FString CLOSE_CARD_TYPE;
  static final SimpleSymbol SYM_FULL_CLICKABLE;
  static final IntNum CLOSE_CARD_BACKGROUND_VALUE;
  static final SimpleSymbol SYM_CLOSE_CARD_VIEW3_COPY;
  static final FString CLOSE_CARD_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE;
  static final IntNum HORIZONTAL_ARRANGEMENT_BACKGROUND_VALUE;
  static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1_COPY;
  static final FString HORIZONTAL_ARRANGEMENT_TYPE_REPL;
  static final FString CARD_VIEW_TYPE;
  static final IntNum FILL_PARENT;
  static final SimpleSymbol SYM_WIDTH;
  static final SimpleSymbol SYM_STROKE_WIDTH;
  static final IntNum CARD_STROKE_COLOR_VALUE;
  static final SimpleSymbol SYM_STROKE_COLOR;
  static final SimpleSymbol SYM_ELEVATION;
  static final IntNum CORNER_RADIUS_VALUE;
  static final SimpleSymbol SYM_CORNER_RADIUS;
  static final SimpleSymbol SYM_CONTENT_PADDING_TOP;
  static final SimpleSymbol SYM_CONTENT_PADDING_RIGHT;
  static final IntNum ZERO;
  static final SimpleSymbol SYM_CONTENT_PADDING_LEFT;
  static final IntNum CARD_BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_ALIGN_VERTICAL;
  static final IntNum ALIGN_HORIZONTAL_CENTER;
  static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
  static final SimpleSymbol SYM_CARD_VIEW3_COPY_COPY;
  static final FString CARD_VIEW_TYPE_REPL;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_SCREEN_INITIALIZE;
  static final SimpleSymbol SYM_NUMBER;
  static final IntNum EMPTY_FONT_SIZE_VALUE;
  static final SimpleSymbol SYM_FONT_SIZE;
  static final SimpleSymbol SYM_VISIBLE;
  static final SimpleSymbol SYM_TEXT;
  static final SimpleSymbol SYM_LABEL1;
  static final SimpleSymbol SYM_BOOLEAN;
  /**
   * A type list names one YAIL type per argument of a call, and callYailPrimitive or
   * callComponentMethod coerce each argument to its listed type before calling. Each call site has
   * its own list, which is why several lists below hold identical types, such as the REPL_ lists
   * and their queued-path twins.
   */
  static final PairWithPosition NOT_TYPES;
  static final SimpleSymbol SYM_TEXT_TYPE;
  static final PairWithPosition IS_EMPTY_TYPES;
  static final PairWithPosition INIT_GET_VALUE_TYPES;
  static final PairWithPosition CREATE_LIST_TYPES;
  static final SimpleSymbol SYM_VERTICAL_SCROLL_ARRANGEMENT1;
  static final SimpleSymbol SYM_CREATE_LIST;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;
  static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;
  static final SimpleSymbol SYM_BACKGROUND_IMAGE;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_APP_ID;
  static final PairWithPosition RANGE_LENGTH_TYPES;
  static final PairWithPosition RANGE_GET_VALUE_TYPES;
  static final PairWithPosition ADD_ITEM_TYPES;
  static final PairWithPosition ITEM_SELECT_OUTER_TYPES_2;
  static final PairWithPosition ITEM_SELECT_TYPES_2;
  static final PairWithPosition ITEM_REVERSE_TYPES_2;
  static final PairWithPosition ITEM_GET_VALUE_TYPES_2;
  static final PairWithPosition ITEM_SELECT_OUTER_TYPES_1;
  static final PairWithPosition ITEM_SELECT_TYPES_1;
  static final PairWithPosition ITEM_REVERSE_TYPES_1;
  static final PairWithPosition ITEM_GET_VALUE_TYPES_1;
  static final PairWithPosition REPL_RANGE_LENGTH_TYPES;
  static final PairWithPosition REPL_RANGE_GET_VALUE_TYPES;
  static final PairWithPosition REPL_ADD_ITEM_TYPES;
  static final PairWithPosition REPL_ITEM_SELECT_OUTER_TYPES_2;
  /**
   * Shared by unrelated uses: the second-item index in selectOfflineItem, and the AlignVertical,
   * GridColumns and FontTypeface values.
   */
  static final IntNum TWO;
  static final PairWithPosition REPL_ITEM_SELECT_TYPES_2;
  static final PairWithPosition REPL_ITEM_REVERSE_TYPES_2;
  static final PairWithPosition REPL_ITEM_GET_VALUE_TYPES_2;
  static final PairWithPosition REPL_ITEM_SELECT_OUTER_TYPES_1;
  /**
   * Shared by the start and the step of the index loop, the first-item index, StrokeWidth and
   * TextAlignment.
   */
  static final IntNum ONE;
  static final PairWithPosition REPL_ITEM_SELECT_TYPES_1;
  /**
   * Used only in the text of the Unbound Variable error raised when a selectOfflineItem argument
   * is a Package.
   */
  static final SimpleSymbol SYM_NUMBER_VAR;
  static final PairWithPosition REPL_ITEM_REVERSE_TYPES_1;
  static final PairWithPosition REPL_ITEM_GET_VALUE_TYPES_1;
  static final SimpleSymbol SYM_GET_VALUE;
  static final SimpleSymbol SYM_TINY_DB1;
  static final SimpleSymbol SYM_ADD_ITEM;
  static final SimpleSymbol SYM_APP_STORE_LIST_VIEW1;
  /**
   * Name of the global that holds the list-filling procedure; Initialize looks it up with
   * *the-null-value* as the default.
   */
  static final SimpleSymbol SYM_P_PROCEDURE;
  static final SimpleSymbol SYM_THE_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_DOWNLOADS_SCREEN;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields start as null. $define fills them through SlotSet, using the component's
   * symbol as the field name, so each field name must match exactly the symbol that run passes to
   * addToComponents.
   */
  public AppStore_ListView AppStore_ListView1;
  public MakeroidCardView Card_View3_copy_copy;
  public HorizontalArrangement Horizontal_Arrangement1_copy;
  public Label Label1;
  public Label Label4_copy_copy;
  public Label Label5_copy;
  public SpaceView Space3_copy;
  public TinyDB Tiny_DB1;
  public VerticalArrangement Vertical_Arrangement1_copy;
  public VerticalScrollArrangement Vertical_Scroll_Arrangement1;
  public MakeroidCardView close_Card_View3_copy;
  /**
   * Queue of (container type name initThunk) entries for $define. New entries are prepended, so
   * the head is the last component queued; $define reverses the list to restore queueing order so
   * that each container exists before its children.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queue of (component . event) pairs; $define registers each pair with EventDispatcher so that
   * dispatchEvent receives those events.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Promises to force after the components and globals exist; here it holds only the
   * screen-property promise from run.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the screen itself, its components and its handler procedures, e.g.
   * close_Card_View3_copy$Click to the click handler. It is created in run, so lookups made before
   * run fall back to their default.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global values such as p$procedure. $define fills it from global$Mnvars$Mnto$Mncreate,
   * and each value bound is the result of calling its queued thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Instance handles that make this form's Java methods callable as Scheme procedures. Each is
   * built in the constructor around the frame that routes calls back to this instance.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Bound in form$Mnenvironment under downloadsScreen$Initialize, the name that dispatchEvent
   * builds for the screen's Initialize event.
   */
  public final ModuleMethod downloadsScreen$Initialize;
  /**
   * Bound under close_Card_View3_copy$Click, the name looked up when that card reports Click.
   */
  public final ModuleMethod close_Card_View3_copy$Click;

  static {
    // Any failure while building the constants is rethrown unchecked through rethrow, which makes
    // loading of the class fail.
    try {
      SYM_LIST = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      TINY_DB_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
      TINY_DB_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
      APP_STORE_LIST_VIEW_TYPE = new FString("yt.DeepHost.Custom_ListView.AppStore_ListView");
      // Two-word values hold colors that do not fit in a signed int
      TITLE_COLOR_VALUE = IntNum.make(new int[] { -1, 0 });
      SYM_TITLE_COLOR = (SimpleSymbol) new SimpleSymbol("Title_Color").readResolve();
      SYM_SUBTITLE2_VISIBLE = (SimpleSymbol) new SimpleSymbol("Subtitle2_Visible").readResolve();
      SUBTITLE2_COLOR_VALUE = IntNum.make(new int[] { -32764916, 0 });
      SYM_SUBTITLE2_COLOR = (SimpleSymbol) new SimpleSymbol("Subtitle2_Color").readResolve();
      SYM_SUBTITLE1_VISIBLE = (SimpleSymbol) new SimpleSymbol("Subtitle1_Visible").readResolve();
      ICON_SIZE_VALUE = IntNum.make(200);
      SYM_ICON_SIZE = (SimpleSymbol) new SimpleSymbol("Icon_Size").readResolve();
      SYM_GRID_COLUMNS = (SimpleSymbol) new SimpleSymbol("Grid_Columns").readResolve();
      SYM_CARD_RADIUS = (SimpleSymbol) new SimpleSymbol("Card_Radius").readResolve();
      CARD_BACKGROUND_VALUE = IntNum.make(new int[] { -1845113613, 0 });
      SYM_CARD_BACKGROUND = (SimpleSymbol) new SimpleSymbol("Card_Background").readResolve();
      LIST_BACKGROUND_VALUE = IntNum.make(16777215);
      SYM_LIST_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("Background_Color").readResolve();
      APP_STORE_LIST_VIEW_TYPE_REPL = new FString("yt.DeepHost.Custom_ListView.AppStore_ListView");
      VERTICAL_SCROLL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      SCROLL_BACKGROUND_VALUE = IntNum.make(16777215);
      VERTICAL_SCROLL_ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL1_TEXT_COLOR_VALUE = IntNum.make(new int[] { -1, 0 });
      LABEL1_FONT_SIZE_VALUE = IntNum.make(16);
      LABEL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      LABEL4_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL4_TEXT_COLOR_VALUE = IntNum.make(new int[] { -1, 0 });
      SYM_TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      LABEL4_FONT_SIZE_VALUE = IntNum.make(23);
      SYM_FONT_ITALIC = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
      SYM_LABEL4_COPY_COPY = (SimpleSymbol) new SimpleSymbol("Label4_copy_copy").readResolve();
      LABEL4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      VERTICAL_ARRANGEMENT_BACKGROUND_VALUE = IntNum.make(16777215);
      SYM_VERTICAL_ARRANGEMENT1_COPY = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1_copy").readResolve();
      VERTICAL_ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      SPACE_VIEW_TYPE = new FString("com.google.appinventor.components.runtime.SpaceView");
      SPACE_WIDTH_VALUE = IntNum.make(-1005);
      SYM_SPACE3_COPY = (SimpleSymbol) new SimpleSymbol("Space3_copy").readResolve();
      SPACE_VIEW_TYPE_REPL = new FString("com.google.appinventor.components.runtime.SpaceView");
      LABEL5_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL5_TEXT_COLOR_VALUE = IntNum.make(new int[] { -1, 0 });
      SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      LABEL5_TYPEFACE_VALUE = IntNum.make(7);
      SYM_FONT_TYPEFACE = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
      LABEL5_FONT_SIZE_VALUE = IntNum.make(30);
      SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      SYM_LABEL5_COPY = (SimpleSymbol) new SimpleSymbol("Label5_copy").readResolve();
      LABEL5_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      SYM_CLOSE_CARD_CLICK = (SimpleSymbol) new SimpleSymbol("close_Card_View3_copy$Click").readResolve();
      CLOSE_CARD_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
      SYM_FULL_CLICKABLE = (SimpleSymbol) new SimpleSymbol("FullClickable").readResolve();
      CLOSE_CARD_BACKGROUND_VALUE = IntNum.make(2049090546);
      SYM_CLOSE_CARD_VIEW3_COPY = (SimpleSymbol) new SimpleSymbol("close_Card_View3_copy").readResolve();
      CLOSE_CARD_TYPE_REPL = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
      HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT_BACKGROUND_VALUE = IntNum.make(16777215);
      SYM_HORIZONTAL_ARRANGEMENT1_COPY = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1_copy").readResolve();
      HORIZONTAL_ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      CARD_VIEW_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
      FILL_PARENT = IntNum.make(-2);
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      SYM_STROKE_WIDTH = (SimpleSymbol) new SimpleSymbol("StrokeWidth").readResolve();
      CARD_STROKE_COLOR_VALUE = IntNum.make(new int[] { -14575886, 0 });
      SYM_STROKE_COLOR = (SimpleSymbol) new SimpleSymbol("StrokeColor").readResolve();
      SYM_ELEVATION = (SimpleSymbol) new SimpleSymbol("Elevation").readResolve();
      CORNER_RADIUS_VALUE = IntNum.make(10);
      SYM_CORNER_RADIUS = (SimpleSymbol) new SimpleSymbol("CornerRadius").readResolve();
      SYM_CONTENT_PADDING_TOP = (SimpleSymbol) new SimpleSymbol("ContentPaddingTop").readResolve();
      SYM_CONTENT_PADDING_RIGHT = (SimpleSymbol) new SimpleSymbol("ContentPaddingRight").readResolve();
      ZERO = IntNum.make(0);
      SYM_CONTENT_PADDING_LEFT = (SimpleSymbol) new SimpleSymbol("ContentPaddingLeft").readResolve();
      CARD_BACKGROUND_COLOR_VALUE = IntNum.make(1342487283);
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      ALIGN_HORIZONTAL_CENTER = IntNum.make(3);
      SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      SYM_CARD_VIEW3_COPY_COPY = (SimpleSymbol) new SimpleSymbol("Card_View3_copy_copy").readResolve();
      CARD_VIEW_TYPE_REPL = new FString("com.google.appinventor.components.runtime.MakeroidCardView");
      SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_SCREEN_INITIALIZE = (SimpleSymbol) new SimpleSymbol("downloadsScreen$Initialize").readResolve();
      SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      EMPTY_FONT_SIZE_VALUE = IntNum.make(18);
      SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      // The boolean and text symbols pass through locals so that the same object is stored in the
      // field and used at once in the type pairs below.
      SimpleSymbol booleanSymbol;
      SYM_BOOLEAN = booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      // Each PairWithPosition keeps a source file name and a character position alongside its
      // type, for use in error reporting.
      NOT_TYPES = PairWithPosition.make(booleanSymbol, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          86390);
      SimpleSymbol textSymbol;
      SYM_TEXT_TYPE = textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      IS_EMPTY_TYPES = PairWithPosition.make(textSymbol, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          86363);
      INIT_GET_VALUE_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          86355),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          86349);
      // Create_List takes one component argument; Initialize passes Vertical_Scroll_Arrangement1.
      CREATE_LIST_TYPES = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("component").readResolve(), LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          86144);
      SYM_VERTICAL_SCROLL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Scroll_Arrangement1").readResolve();
      SYM_CREATE_LIST = (SimpleSymbol) new SimpleSymbol("Create_List").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      SYM_RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      SYM_BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      RANGE_LENGTH_TYPES = PairWithPosition.make(SYM_LIST, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33881);
      RANGE_GET_VALUE_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33872),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33866);
      ADD_ITEM_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33714),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33709),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33704),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33698);
      ITEM_SELECT_OUTER_TYPES_2 = PairWithPosition.make(SYM_LIST,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33660),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33654);
      ITEM_SELECT_TYPES_2 = PairWithPosition.make(SYM_LIST,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33622),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33616);
      ITEM_REVERSE_TYPES_2 = PairWithPosition.make(SYM_LIST, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33567);
      ITEM_GET_VALUE_TYPES_2 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33558),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33552);
      ITEM_SELECT_OUTER_TYPES_1 = PairWithPosition.make(SYM_LIST,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33260),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33254);
      ITEM_SELECT_TYPES_1 = PairWithPosition.make(SYM_LIST,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33222),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33216);
      ITEM_REVERSE_TYPES_1 = PairWithPosition.make(SYM_LIST, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33167);
      ITEM_GET_VALUE_TYPES_1 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33158),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33152);
      REPL_RANGE_LENGTH_TYPES = PairWithPosition.make(SYM_LIST, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33881);
      REPL_RANGE_GET_VALUE_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33872),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33866);
      REPL_ADD_ITEM_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33714),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33709),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33704),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33698);
      REPL_ITEM_SELECT_OUTER_TYPES_2 = PairWithPosition.make(SYM_LIST,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33660),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33654);
      TWO = IntNum.make(2);
      REPL_ITEM_SELECT_TYPES_2 = PairWithPosition.make(SYM_LIST,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33622),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33616);
      REPL_ITEM_REVERSE_TYPES_2 = PairWithPosition.make(SYM_LIST, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33567);
      REPL_ITEM_GET_VALUE_TYPES_2 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33558),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33552);
      REPL_ITEM_SELECT_OUTER_TYPES_1 = PairWithPosition.make(SYM_LIST,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33260),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33254);
      ONE = IntNum.make(1);
      REPL_ITEM_SELECT_TYPES_1 = PairWithPosition.make(SYM_LIST,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33222),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33216);
      SYM_NUMBER_VAR = (SimpleSymbol) new SimpleSymbol("$number").readResolve();
      REPL_ITEM_REVERSE_TYPES_1 = PairWithPosition.make(SYM_LIST, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33167);
      REPL_ITEM_GET_VALUE_TYPES_1 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_ANY, LList.Empty,
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33158),
          "/tmp/1676887670500_0.33527081909697465-0/youngandroidproject/../src/io/zaldatec/om_app_help/AI_Image_Generator/downloadsScreen.yail",
          33152);
      SYM_GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      SYM_TINY_DB1 = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
      SYM_ADD_ITEM = (SimpleSymbol) new SimpleSymbol("AddItem").readResolve();
      SYM_APP_STORE_LIST_VIEW1 = (SimpleSymbol) new SimpleSymbol("AppStore_ListView1").readResolve();
      SYM_P_PROCEDURE = (SimpleSymbol) new SimpleSymbol("p$procedure").readResolve();
      SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_DOWNLOADS_SCREEN = (SimpleSymbol) new SimpleSymbol("downloadsScreen").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Records the screen definition. For each item the runtime's REPL flag picks one of two paths.
   * When the flag is set, the item is applied to the current form at once and its result is
   * written to the call's consumer. When it is clear, the item is queued on this instance for
   * $define. Items are recorded parent before child, and the queued path depends on that order.
   */
  public final void run(CallContext context) {
    // Receives the results from the REPL path; run() swaps in VoidConsumer, so on the normal
    // start-up path these results are discarded.
    Consumer result = context.consumer;
    // Runs the runtime module first, because every later step reads its flags and calls its
    // procedures.
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the screen, and the global one takes the suffix
    // -global-vars (downloadsScreen-global-vars), which keeps component bindings apart from global
    // variables.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_DOWNLOADS_SCREEN));
    FString globalEnvName = strings.stringAppend(new Object[] { misc.symbol$To$String(SYM_DOWNLOADS_SCREEN), "-global-vars" });
    global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
    // Cleared here and set only by $define after run returns, so code running during run cannot
    // reach the instance through this field.
    downloadsScreen = null;
    form$Mnname$Mnsymbol = SYM_DOWNLOADS_SCREEN;
    // The queues start empty on every run, so running again does not duplicate components or
    // events.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the procedure handle itself becomes p$procedure. In queued mode the thunk is
      // queued, and $define binds what calling it returns.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_P_PROCEDURE, offlineListProcRepl), result);
    } else {
      addToGlobalVars(SYM_P_PROCEDURE, offlineListProcThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // These values must match setFormProperties, which the queued path applies instead.
      runtime.setAndCoerceProperty$Ex(SYM_DOWNLOADS_SCREEN, SYM_APP_ID, "APP_ID_PLACEHOLDER", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_DOWNLOADS_SCREEN, SYM_APP_NAME, "AI_Image_Generator", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_DOWNLOADS_SCREEN, SYM_BACKGROUND_IMAGE, "b3dc383ab07ee7e558a1ab1fb867e3f7.jpg", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_DOWNLOADS_SCREEN, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_DOWNLOADS_SCREEN, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_DOWNLOADS_SCREEN, SYM_TITLE, "Downloads", SYM_TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_DOWNLOADS_SCREEN, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN), result);
    } else {
      // Wrapped in a Promise so the properties are applied only when $define forces it, after
      // every component and global exists.
      addToFormDoAfterCreation(new Promise(formPropertiesProc));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler must be bound under downloadsScreen$Initialize before the event can be
      // dispatched, because dispatchEvent finds handlers by that name.
      runtime.addToCurrentFormEnvironment(SYM_SCREEN_INITIALIZE, downloadsScreen$Initialize);
    } else {
      addToFormEnvironment(SYM_SCREEN_INITIALIZE, downloadsScreen$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "downloadsScreen", "Initialize");
    } else {
      // Queues the pair (downloadsScreen . Initialize), which $define registers after run returns.
      addToEvents(SYM_DOWNLOADS_SCREEN, SYM_INITIALIZE);
    }
    // Component tree, each component added after its container. Card_View3_copy_copy sits on the
    // screen and holds Horizontal_Arrangement1_copy, which holds close_Card_View3_copy,
    // Space3_copy and Vertical_Arrangement1_copy. Label5_copy sits in the close card and
    // Label4_copy_copy in the vertical arrangement. Label1, Vertical_Scroll_Arrangement1,
    // AppStore_ListView1 and Tiny_DB1 sit directly on the screen. Moving a child ahead of its
    // container breaks $define, which looks up the container when it creates the child.
    Card_View3_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_DOWNLOADS_SCREEN, CARD_VIEW_TYPE_REPL, SYM_CARD_VIEW3_COPY_COPY, cardViewInitRepl), result);
    } else {
      addToComponents(SYM_DOWNLOADS_SCREEN, CARD_VIEW_TYPE, SYM_CARD_VIEW3_COPY_COPY, cardViewInit);
    }
    Horizontal_Arrangement1_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_CARD_VIEW3_COPY_COPY, HORIZONTAL_ARRANGEMENT_TYPE_REPL, SYM_HORIZONTAL_ARRANGEMENT1_COPY, horizontalArrangementInitRepl), result);
    } else {
      addToComponents(SYM_CARD_VIEW3_COPY_COPY, HORIZONTAL_ARRANGEMENT_TYPE, SYM_HORIZONTAL_ARRANGEMENT1_COPY, horizontalArrangementInit);
    }
    // Each field is set to null before its component is recorded; the real object is stored only
    // when the component is created.
    close_Card_View3_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1_COPY, CLOSE_CARD_TYPE_REPL, SYM_CLOSE_CARD_VIEW3_COPY, closeCardInitRepl), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1_COPY, CLOSE_CARD_TYPE, SYM_CLOSE_CARD_VIEW3_COPY, closeCardInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Bound under the same name that lookupHandler builds for this card's Click event.
      runtime.addToCurrentFormEnvironment(SYM_CLOSE_CARD_CLICK, close_Card_View3_copy$Click);
    } else {
      addToFormEnvironment(SYM_CLOSE_CARD_CLICK, close_Card_View3_copy$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "close_Card_View3_copy", "Click");
    } else {
      // Queues the pair (close_Card_View3_copy . Click), so taps on the card are delegated to this
      // form.
      addToEvents(SYM_CLOSE_CARD_VIEW3_COPY, SYM_CLICK);
    }
    Label5_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_CLOSE_CARD_VIEW3_COPY, LABEL5_TYPE_REPL, SYM_LABEL5_COPY, label5InitRepl), result);
    } else {
      addToComponents(SYM_CLOSE_CARD_VIEW3_COPY, LABEL5_TYPE, SYM_LABEL5_COPY, label5Init);
    }
    Space3_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1_COPY, SPACE_VIEW_TYPE_REPL, SYM_SPACE3_COPY, spaceInitRepl), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1_COPY, SPACE_VIEW_TYPE, SYM_SPACE3_COPY, spaceInit);
    }
    Vertical_Arrangement1_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1_COPY, VERTICAL_ARRANGEMENT_TYPE_REPL, SYM_VERTICAL_ARRANGEMENT1_COPY, verticalArrangementInitRepl), result);
    } else {
      addToComponents(SYM_HORIZONTAL_ARRANGEMENT1_COPY, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT1_COPY, verticalArrangementInit);
    }
    Label4_copy_copy = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1_COPY, LABEL4_TYPE_REPL, SYM_LABEL4_COPY_COPY, label4InitRepl), result);
    } else {
      addToComponents(SYM_VERTICAL_ARRANGEMENT1_COPY, LABEL4_TYPE, SYM_LABEL4_COPY_COPY, label4Init);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_DOWNLOADS_SCREEN, LABEL1_TYPE_REPL, SYM_LABEL1, label1InitRepl), result);
    } else {
      addToComponents(SYM_DOWNLOADS_SCREEN, LABEL1_TYPE, SYM_LABEL1, label1Init);
    }
    Vertical_Scroll_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_DOWNLOADS_SCREEN, VERTICAL_SCROLL_ARRANGEMENT_TYPE_REPL, SYM_VERTICAL_SCROLL_ARRANGEMENT1, scrollArrangementInitRepl), result);
    } else {
      addToComponents(SYM_DOWNLOADS_SCREEN, VERTICAL_SCROLL_ARRANGEMENT_TYPE, SYM_VERTICAL_SCROLL_ARRANGEMENT1, scrollArrangementInit);
    }
    // AppStore_ListView1 is a child of the screen, not of the scroll arrangement; Initialize hands
    // the arrangement to Create_List instead.
    AppStore_ListView1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_DOWNLOADS_SCREEN, APP_STORE_LIST_VIEW_TYPE_REPL, SYM_APP_STORE_LIST_VIEW1, listViewInitRepl), result);
    } else {
      addToComponents(SYM_DOWNLOADS_SCREEN, APP_STORE_LIST_VIEW_TYPE, SYM_APP_STORE_LIST_VIEW1, listViewInit);
    }
    Tiny_DB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Tiny_DB1 has no property setter: its init thunk is Boolean.FALSE, and $define skips that
      // value.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_DOWNLOADS_SCREEN, TINY_DB_TYPE_REPL, SYM_TINY_DB1, Boolean.FALSE), result);
    } else {
      addToComponents(SYM_DOWNLOADS_SCREEN, TINY_DB_TYPE, SYM_TINY_DB1, Boolean.FALSE);
    }
    // Called on both paths, after everything has been recorded.
    runtime.initRuntime();
  }

  /**
   * Calls addOfflineItemProcRepl once per index, from 1 up to the length of the list read from
   * Tiny_DB1 under Offline_list, in steps of 1. For example, three stored entries give calls with
   * 1, 2 and 3. A missing key reads as the default "", and Initialize applies p$procedure only
   * when the stored value is not empty text.
   */
  static Object offlineIndexRangeRepl() {
    return runtime.yailForRange(addOfflineItemProcRepl, ONE,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
        LList.list1(runtime.callComponentMethod(SYM_TINY_DB1, SYM_GET_VALUE, LList.list2("Offline_list", ""), REPL_RANGE_GET_VALUE_TYPES)), REPL_RANGE_LENGTH_TYPES,
        "length of list"), ONE);
  }

  /**
   * Adds one stored entry to AppStore_ListView1. number is a 1-based index into Offline_list after
   * reversal, so 1 picks the last stored entry. Each entry must be a list of at least two items:
   * item 1 becomes the card's icon, item 2 its title, and the last two arguments are
   * "". Example: stored ((a x) (b y) (c z)) with number 2 reverses to ((c z) (b y) (a x)) and
   * calls AddItem("b", "y", "", "").
   */
  static Object selectOfflineItemRepl(Object number) {
    // Each call reads and reverses the stored list twice, once for each item it selects. A loop
    // over n entries therefore makes 2n reads in addition to the single read for the length.
    Object reversedList = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnreverse,
        LList.list1(runtime.callComponentMethod(SYM_TINY_DB1, SYM_GET_VALUE, LList.list2("Offline_list", ""), REPL_ITEM_GET_VALUE_TYPES_1)), REPL_ITEM_REVERSE_TYPES_1,
        "reverse list");
    Object index;
    // A Package value marks an unbound variable
    if (number instanceof Package) {
      index = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
          runtime.getDisplayRepresentation(SYM_NUMBER_VAR), " is not bound in the current context" }), "Unbound Variable");
    } else {
      index = number;
    }
    // Nested selects: first the entry at index in the reversed list, then item 1 of that entry. An
    // index past the list length, or an entry with too few items, makes the select primitive raise
    // a runtime error.
    Object icon = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(reversedList, index), REPL_ITEM_SELECT_TYPES_1, "select list item"), ONE),
        REPL_ITEM_SELECT_OUTER_TYPES_1, "select list item");
    // The list is read again rather than reused, so the second item comes from a fresh read. A
    // change to Offline_list between the two reads would pair items taken from different lists.
    Object reversedList2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnreverse,
        LList.list1(runtime.callComponentMethod(SYM_TINY_DB1, SYM_GET_VALUE, LList.list2("Offline_list", ""), REPL_ITEM_GET_VALUE_TYPES_2)), REPL_ITEM_REVERSE_TYPES_2,
        "reverse list");
    // The same unbound check as above, applied to the index used for the second item.
    if (number instanceof Package) {
      number = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
          runtime.getDisplayRepresentation(SYM_NUMBER_VAR), " is not bound in the current context" }), "Unbound Variable");
    }
    // REPL_ADD_ITEM_TYPES types all four AddItem arguments as text, so the icon and the title are
    // coerced to text before the call.
    return runtime.callComponentMethod(SYM_APP_STORE_LIST_VIEW1, SYM_ADD_ITEM,
        LList.list4(icon,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(reversedList2, number), REPL_ITEM_SELECT_TYPES_2, "select list item"),
        TWO), REPL_ITEM_SELECT_OUTER_TYPES_2, "select list item"), "", ""), REPL_ADD_ITEM_TYPES);
  }

  /**
   * Returns the handle itself rather than calling it, so the caller receives a procedure value.
   */
  static Procedure offlineListProcedure() {
    return offlineListProc;
  }

  /**
   * Same loop as offlineIndexRangeRepl, but it calls addOfflineItemProc and uses the non-REPL type
   * lists.
   */
  static Object offlineIndexRange() {
    // The list length is read once, before the first index is processed, so entries added while
    // the loop runs are not visited.
    return runtime.yailForRange(addOfflineItemProc, ONE,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
        LList.list1(runtime.callComponentMethod(SYM_TINY_DB1, SYM_GET_VALUE, LList.list2("Offline_list", ""), RANGE_GET_VALUE_TYPES)), RANGE_LENGTH_TYPES,
        "length of list"), ONE);
  }

  /**
   * Same steps as selectOfflineItemRepl, but with the non-REPL type lists; the two must be kept in
   * step.
   */
  static Object selectOfflineItem(Object number) {
    // Reversal makes index 1 refer to the last entry of the stored list.
    Object reversedList = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnreverse,
        LList.list1(runtime.callComponentMethod(SYM_TINY_DB1, SYM_GET_VALUE, LList.list2("Offline_list", ""), ITEM_GET_VALUE_TYPES_1)), ITEM_REVERSE_TYPES_1,
        "reverse list");
    Object index;
    // A Package value marks an unbound variable
    if (number instanceof Package) {
      index = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
          runtime.getDisplayRepresentation(SYM_NUMBER_VAR), " is not bound in the current context" }), "Unbound Variable");
    } else {
      index = number;
    }
    // Item 1 of the selected entry becomes the first AddItem argument.
    Object icon = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(reversedList, index), ITEM_SELECT_TYPES_1, "select list item"), ONE),
        ITEM_SELECT_OUTER_TYPES_1, "select list item");
    // A second read, used only to select item 2.
    Object reversedList2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnreverse,
        LList.list1(runtime.callComponentMethod(SYM_TINY_DB1, SYM_GET_VALUE, LList.list2("Offline_list", ""), ITEM_GET_VALUE_TYPES_2)), ITEM_REVERSE_TYPES_2,
        "reverse list");
    if (number instanceof Package) {
      number = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
          runtime.getDisplayRepresentation(SYM_NUMBER_VAR), " is not bound in the current context" }), "Unbound Variable");
    }
    // AddItem receives the icon, item 2 as the title, and two empty strings for its remaining text
    // arguments.
    return runtime.callComponentMethod(SYM_APP_STORE_LIST_VIEW1, SYM_ADD_ITEM,
        LList.list4(icon,
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(reversedList2, number), ITEM_SELECT_TYPES_2, "select list item"),
        TWO), ITEM_SELECT_OUTER_TYPES_2, "select list item"), "", ""), ADD_ITEM_TYPES);
  }

  /**
   * Queued-path copy of the property block in run's REPL branch; the two must stay identical.
   * Title is Downloads but TitleVisible is false, so the visible heading comes from
   * Label4_copy_copy.
   */
  static Object setFormProperties() {
    runtime.setAndCoerceProperty$Ex(SYM_DOWNLOADS_SCREEN, SYM_APP_ID, "APP_ID_PLACEHOLDER", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_DOWNLOADS_SCREEN, SYM_APP_NAME, "AI_Image_Generator", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_DOWNLOADS_SCREEN, SYM_BACKGROUND_IMAGE, "b3dc383ab07ee7e558a1ab1fb867e3f7.jpg", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_DOWNLOADS_SCREEN, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_DOWNLOADS_SCREEN, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_DOWNLOADS_SCREEN, SYM_TITLE, "Downloads", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_DOWNLOADS_SCREEN, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * Handler for the screen's Initialize event, reached through dispatchEvent. It creates the list
   * over the scroll arrangement. It then fills the list by applying p$procedure, or, when nothing
   * is stored, shows a message and hides the arrangement.
   */
  public Object downloadsScreen$Initialize() throws Throwable {
    // Makes this the current form, so the runtime's name lookups below resolve against this
    // screen's environment.
    runtime.setThisForm();
    // Create_List runs before any AddItem call, because items are added only by the procedure
    // applied below.
    runtime.callComponentMethod(SYM_APP_STORE_LIST_VIEW1, SYM_CREATE_LIST, LList.list1(runtime.lookupInCurrentFormEnvironment(SYM_VERTICAL_SCROLL_ARRANGEMENT1)), CREATE_LIST_TYPES);
    Object result;
    // True when the stored value is not empty text. For example, with no Offline_list key,
    // GetValue returns the default "", is-empty gives true and not gives false, so the else branch
    // runs. A stored list is coerced to non-empty text and leads to the fill branch.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot,
        LList.list1(runtime.callYailPrimitive(runtime.string$Mnempty$Qu,
        LList.list1(runtime.callComponentMethod(SYM_TINY_DB1, SYM_GET_VALUE, LList.list2("Offline_list", ""), INIT_GET_VALUE_TYPES)), IS_EMPTY_TYPES,
        "is text empty?")), NOT_TYPES, "not") != Boolean.FALSE) {
      // Looks up p$procedure in the global environment, defaulting to *the-null-value*, and calls
      // it with no arguments.
      result = Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_P_PROCEDURE,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    } else {
      // Empty case: replaces Label1's location text, hides the scroll arrangement that hosts the
      // list, and sets Label1's font size to 18.
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "No Downloads Found", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
      result = runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, EMPTY_FONT_SIZE_VALUE, SYM_NUMBER);
    }
    return result;
  }

  /**
   * Same values as setCardViewPropertiesRepl; the two must change together.
   */
  static Object setCardViewProperties() {
    // Elevation 0, together with StrokeWidth 1 and a stroke color, gives a flat outlined card.
    // Padding is zero on the left, right and top, and the bottom padding keeps its default.
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_ALIGN_VERTICAL, TWO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_BACKGROUND_COLOR, CARD_BACKGROUND_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_CONTENT_PADDING_LEFT, ZERO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_CONTENT_PADDING_RIGHT, ZERO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_CONTENT_PADDING_TOP, ZERO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_CORNER_RADIUS, CORNER_RADIUS_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_ELEVATION, ZERO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_STROKE_COLOR, CARD_STROKE_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_STROKE_WIDTH, ONE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
  }

  static Object setCardViewPropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_ALIGN_VERTICAL, TWO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_BACKGROUND_COLOR, CARD_BACKGROUND_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_CONTENT_PADDING_LEFT, ZERO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_CONTENT_PADDING_RIGHT, ZERO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_CONTENT_PADDING_TOP, ZERO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_CORNER_RADIUS, CORNER_RADIUS_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_ELEVATION, ZERO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_STROKE_COLOR, CARD_STROKE_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_STROKE_WIDTH, ONE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_CARD_VIEW3_COPY_COPY, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
  }

  /**
   * Same values as setHorizontalArrangement1Properties; the two must change together.
   */
  static Object setHorizontalArrangement1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1_COPY, SYM_ALIGN_VERTICAL, TWO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1_COPY, SYM_BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT_BACKGROUND_VALUE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1_COPY, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
  }

  /**
   * Queued-path twin of setHorizontalArrangement1PropertiesRepl; the row spans the full width of
   * the card.
   */
  static Object setHorizontalArrangement1Properties() {
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1_COPY, SYM_ALIGN_VERTICAL, TWO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1_COPY, SYM_BACKGROUND_COLOR, HORIZONTAL_ARRANGEMENT_BACKGROUND_VALUE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1_COPY, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
  }

  /**
   * FullClickable lets a tap anywhere on this card raise the Click handled by
   * close_Card_View3_copy$Click. setCloseCardProperties holds the same values.
   */
  static Object setCloseCardPropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_CLOSE_CARD_VIEW3_COPY, SYM_BACKGROUND_COLOR, CLOSE_CARD_BACKGROUND_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CLOSE_CARD_VIEW3_COPY, SYM_CORNER_RADIUS, CORNER_RADIUS_VALUE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_CLOSE_CARD_VIEW3_COPY, SYM_FULL_CLICKABLE, Boolean.TRUE, SYM_BOOLEAN);
  }

  /**
   * Queued twin of setCloseCardPropertiesRepl. CornerRadius reuses CORNER_RADIUS_VALUE, the same
   * 10 used for the outer card and the list cards.
   */
  static Object setCloseCardProperties() {
    runtime.setAndCoerceProperty$Ex(SYM_CLOSE_CARD_VIEW3_COPY, SYM_BACKGROUND_COLOR, CLOSE_CARD_BACKGROUND_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_CLOSE_CARD_VIEW3_COPY, SYM_CORNER_RADIUS, CORNER_RADIUS_VALUE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_CLOSE_CARD_VIEW3_COPY, SYM_FULL_CLICKABLE, Boolean.TRUE, SYM_BOOLEAN);
  }

  /**
   * Closes this screen without a result value; runs through dispatchEvent when
   * close_Card_View3_copy reports Click.
   */
  public Object close_Card_View3_copy$Click() {
    // The current form is set first, as in Initialize, so the runtime call acts on this screen.
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Same values as setLabel5Properties; the two must change together.
   */
  static Object setLabel5PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5_COPY, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5_COPY, SYM_FONT_SIZE, LABEL5_FONT_SIZE_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5_COPY, SYM_FONT_TYPEFACE, LABEL5_TYPEFACE_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5_COPY, SYM_TEXT, "arrow_back", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL5_COPY, SYM_TEXT_COLOR, LABEL5_TEXT_COLOR_VALUE, SYM_NUMBER);
  }

  /**
   * Queued twin of setLabel5PropertiesRepl. Label5_copy is the close card's only child, so the
   * card's tap area surrounds it.
   */
  static Object setLabel5Properties() {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5_COPY, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5_COPY, SYM_FONT_SIZE, LABEL5_FONT_SIZE_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5_COPY, SYM_FONT_TYPEFACE, LABEL5_TYPEFACE_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL5_COPY, SYM_TEXT, "arrow_back", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL5_COPY, SYM_TEXT_COLOR, LABEL5_TEXT_COLOR_VALUE, SYM_NUMBER);
  }

  /**
   * Same value as setSpaceProperties.
   */
  static Object setSpacePropertiesRepl() {
    return runtime.setAndCoerceProperty$Ex(SYM_SPACE3_COPY, SYM_WIDTH, SPACE_WIDTH_VALUE, SYM_NUMBER);
  }

  /**
   * Sets only Space3_copy's width, the gap between the close card and the heading inside the
   * header row.
   */
  static Object setSpaceProperties() {
    return runtime.setAndCoerceProperty$Ex(SYM_SPACE3_COPY, SYM_WIDTH, SPACE_WIDTH_VALUE, SYM_NUMBER);
  }

  /**
   * Same values as setVerticalArrangementProperties.
   */
  static Object setVerticalArrangementPropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1_COPY, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1_COPY, SYM_ALIGN_VERTICAL, TWO, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1_COPY, SYM_BACKGROUND_COLOR, VERTICAL_ARRANGEMENT_BACKGROUND_VALUE, SYM_NUMBER);
  }

  /**
   * Queued twin of setVerticalArrangementPropertiesRepl; the arrangement wraps Label4_copy_copy in
   * the header row.
   */
  static Object setVerticalArrangementProperties() {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1_COPY, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1_COPY, SYM_ALIGN_VERTICAL, TWO, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1_COPY, SYM_BACKGROUND_COLOR, VERTICAL_ARRANGEMENT_BACKGROUND_VALUE, SYM_NUMBER);
  }

  /**
   * Same values as setLabel4Properties.
   */
  static Object setLabel4PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_FONT_ITALIC, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_FONT_SIZE, LABEL4_FONT_SIZE_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_FONT_TYPEFACE, TWO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_TEXT, "Downloads", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_TEXT_ALIGNMENT, ONE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_TEXT_COLOR, LABEL4_TEXT_COLOR_VALUE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
  }

  /**
   * Queued twin of setLabel4PropertiesRepl; this label shows the Downloads heading in place of the
   * hidden title bar.
   */
  static Object setLabel4Properties() {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_FONT_ITALIC, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_FONT_SIZE, LABEL4_FONT_SIZE_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_FONT_TYPEFACE, TWO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_TEXT, "Downloads", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_TEXT_ALIGNMENT, ONE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_TEXT_COLOR, LABEL4_TEXT_COLOR_VALUE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL4_COPY_COPY, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
  }

  /**
   * Initial text of Label1. Initialize replaces it when nothing is stored. setLabel1Properties
   * holds the same values.
   */
  static Object setLabel1PropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, LABEL1_FONT_SIZE_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_TYPEFACE, TWO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Download location - ' Ai Image Generator'  Folder", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_ALIGNMENT, ONE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, LABEL1_TEXT_COLOR_VALUE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
  }

  /**
   * Queued twin of setLabel1PropertiesRepl; the text set here stays unless Initialize finds
   * nothing stored.
   */
  static Object setLabel1Properties() {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, LABEL1_FONT_SIZE_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_TYPEFACE, TWO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "Download location - ' Ai Image Generator'  Folder", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_ALIGNMENT, ONE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, LABEL1_TEXT_COLOR_VALUE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
  }

  /**
   * Same values as setScrollArrangementProperties. Initialize may hide this arrangement
   * afterwards.
   */
  static Object setScrollArrangementPropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, SCROLL_BACKGROUND_VALUE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
  }

  /**
   * Queued twin of setScrollArrangementPropertiesRepl; this arrangement is passed to Create_List
   * as the list's host.
   */
  static Object setScrollArrangementProperties() {
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT1, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_CENTER, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT1, SYM_BACKGROUND_COLOR, SCROLL_BACKGROUND_VALUE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_SCROLL_ARRANGEMENT1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
  }

  /**
   * Both subtitles are hidden and the grid has two columns. setListViewProperties holds the same
   * values.
   */
  static Object setListViewPropertiesRepl() {
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_LIST_BACKGROUND_COLOR, LIST_BACKGROUND_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_CARD_BACKGROUND, CARD_BACKGROUND_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_CARD_RADIUS, CORNER_RADIUS_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_GRID_COLUMNS, TWO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_ICON_SIZE, ICON_SIZE_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_SUBTITLE1_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_SUBTITLE2_COLOR, SUBTITLE2_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_SUBTITLE2_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_TITLE_COLOR, TITLE_COLOR_VALUE, SYM_NUMBER);
  }

  /**
   * Queued twin of setListViewPropertiesRepl. ICON_SIZE_VALUE (200) sets the icon size and
   * CORNER_RADIUS_VALUE (10) sets the card radius.
   */
  static Object setListViewProperties() {
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_LIST_BACKGROUND_COLOR, LIST_BACKGROUND_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_CARD_BACKGROUND, CARD_BACKGROUND_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_CARD_RADIUS, CORNER_RADIUS_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_GRID_COLUMNS, TWO, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_ICON_SIZE, ICON_SIZE_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_SUBTITLE1_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_SUBTITLE2_COLOR, SUBTITLE2_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_SUBTITLE2_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_APP_STORE_LIST_VIEW1, SYM_TITLE_COLOR, TITLE_COLOR_VALUE, SYM_NUMBER);
  }

  /**
   * dispatchGenericEvent uses this to build generic handler names; a null component throws
   * NullPointerException here.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Logs, then binds the name in the form environment; binding a name that already exists replaces
   * its value. $define uses this to bind the screen and each component it creates.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object }));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue when the environment is still null (before run) or when the name is
   * unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this has no null check, so run must already have created the
   * environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Binds a global value; $define calls this once per queued global, passing the result of that
   * global's thunk.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object }));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends, and $define walks the list as it stands, so events are registered in the reverse of
   * their queueing order. For example, Initialize is queued before Click and registered after it.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * $define reads the entry layout (container type name initThunk) with car, cadr, caddr and
   * cadddr; changing the order here means changing every one of those reads.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
        initThunk), components$Mnto$Mncreate);
  }

  /**
   * Each entry is (var thunk); $define calls the thunk with no arguments and binds its result, not
   * the thunk itself.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * The thunks queued here are Promises, which $define forces in queueing order after the
   * components and globals exist.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's text to RetValManager; a null error is sent as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error alert for ex. The message comes from calling getMessage on ex by name.
   * The title is the YailRuntimeError's error type, or Runtime Error for anything else, and the
   * button reads End Application. Any failure while doing this is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Called for each event registered for this form, and returns true only when a handler runs to
   * completion. The component name must be bound in the form environment. The bound object must be
   * the very component that fired. Then the handler named from the component and the event is
   * applied to the event arguments.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredObject)) {
      // Identity check: an object registered under the same name that is not the bound instance is
      // rejected, and the event is left unhandled.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        // The handler name joins the component and the event, matching names bound in run such as
        // close_Card_View3_copy$Click.
        Object handler = lookupHandler(registeredComponentName, eventName);
        // Starts as false, so an abort by StopBlocksExecution, which is swallowed, reports the
        // event as unhandled.
        handled = false;
        try {
          // The event arguments become a Scheme list that is applied to the handler.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (StopBlocksExecution execution) {
        } catch (PermissionException exception) {
          exception.printStackTrace();
          // Only this form's own PermissionNeeded event is shown as an error alert. Every other
          // permission failure is reported through PermissionDenied, with the permission the
          // exception names.
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(exception);
          } else {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
          handled = false;
        } catch (Throwable exception) {
          // Other failures are logged, printed and shown by processException, and the event counts
          // as unhandled.
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      // The name is not in this form's environment, so the delegation is removed and later events
      // for this pair no longer come here.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Runs a handler that covers every component of one class. The name is any$, then the
   * component's simple class name, then $ and the event; for example, a Label firing Click gives
   * any$Label$Click. If nothing is bound under that name, the lookup yields Boolean.FALSE and
   * nothing runs. The handler receives the component, notAlreadyHandled as a Boolean, and then the
   * event arguments.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
    Object handler = lookupInFormEnvironment(handlerSymbol);
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
            lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (StopBlocksExecution execution) {
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(exception);
        } else {
          PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        androidLogForm(exception.getMessage());
        exception.printStackTrace();
        processException(exception);
      }
    }
  }

  /**
   * Builds the full event name from the component and the event through EventDispatcher, then
   * looks it up. Null parts are passed as null, and an unbound name gives Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName
        == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Creates the screen from the queues that run fills. Components can be created only once the
   * screen is bound, and property setters need every component to exist. Initialize calls
   * therefore come last.
   */
  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run makes its Scheme calls.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failing run is logged and alerted, but definition continues with whatever was queued
        // before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Set only now; run cleared it at its start.
      downloadsScreen = this;
      // The screen is bound under its own name, so components whose container symbol is
      // downloadsScreen can find it below.
      addToFormEnvironment(SYM_DOWNLOADS_SCREEN, this);
      // Registers each queued (component . event) pair for delegation to this form.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
        Object eventInfo = ((Pair) rest).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Reversing restores queueing order, parents before children; the loops below walk the
        // reversed list three times.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // This global is queued after run's globals, and the list is reversed below, so
        // *the-null-value* is bound after p$procedure.
        addToGlobalVars(SYM_THE_NULL_VALUE, nullValueProc);
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container symbol, the entry's first element, must already be bound: the screen by
          // the step above, any other container by an earlier pass of this loop.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Constructs the component by class name, with its container as the argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the component in the instance field named by its symbol, then binds it under
          // the same name.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object varVal = ((Pair) rest).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Binds each global to the result of calling its thunk, in queueing order.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          // Forces each queued promise; here the only one applies the screen's properties.
          misc.force(((Pair) rest).getCar());
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Entries with Boolean.FALSE, such as Tiny_DB1's, have no property setter to run.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
          Object componentInfo = ((Pair) rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field and calls its Initialize, in creation order,
          // after all properties have been set.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        // A YailRuntimeError in these steps is alerted and ends $define at that step, so the loops
        // that follow do not run.
        processException(exception);
      }
    } catch (Throwable thrown) {
      // Other throwables, including those raised while registering events, are rethrown unchecked.
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of its symbol arguments into one interned symbol; for example, symbols any$
   * and Label give any$Label. Names are collected by prepending and then reversed in place, which
   * restores argument order before string-append. An argument that is not a symbol fails the cast
   * and is rethrown unchecked.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) {
    try {
      LList symbols = LList.makeList(argsArray, 0);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
      }
      return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static Object nullThunk() {
    return null;
  }

  /**
   * Registers the module, then builds a frame whose $main points back here, so calls through the
   * handles reach this instance. Each handle carries a number that the frame uses to pick the code
   * to run, so two handles with the same number would run the same code. Every construction
   * reassigns the static handles.
   */
  public downloadsScreen() {
    ModuleInfo.register(this);
    downloadsScreen$frame frame = new downloadsScreen$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, SYM_ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, SYM_ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, SYM_ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 12, SYM_SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, SYM_DISPATCH_EVENT, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, SYM_LOOKUP_HANDLER, 8194);
    // Built as a local, given a source-location property, and then published as nullValueProc.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime2986844293992445329.scm:620");
    nullValueProc = nullValueMethod;
    $define = new ModuleMethod(frame, 18, "$define", 0);
    addOfflineItemProcRepl = new ModuleMethod(frame, 19, null, 4097);
    offlineListProcRepl = new ModuleMethod(frame, 20, null, 0);
    addOfflineItemProc = new ModuleMethod(frame, 21, null, 4097);
    offlineListProc = new ModuleMethod(frame, 22, null, 0);
    offlineListProcThunk = new ModuleMethod(frame, 23, null, 0);
    formPropertiesProc = new ModuleMethod(frame, 24, null, 0);
    downloadsScreen$Initialize = new ModuleMethod(frame, 25, SYM_SCREEN_INITIALIZE, 0);
    cardViewInitRepl = new ModuleMethod(frame, 26, null, 0);
    cardViewInit = new ModuleMethod(frame, 27, null, 0);
    horizontalArrangementInitRepl = new ModuleMethod(frame, 28, null, 0);
    horizontalArrangementInit = new ModuleMethod(frame, 29, null, 0);
    closeCardInitRepl = new ModuleMethod(frame, 30, null, 0);
    closeCardInit = new ModuleMethod(frame, 31, null, 0);
    close_Card_View3_copy$Click = new ModuleMethod(frame, 32, SYM_CLOSE_CARD_CLICK, 0);
    label5InitRepl = new ModuleMethod(frame, 33, null, 0);
    label5Init = new ModuleMethod(frame, 34, null, 0);
    spaceInitRepl = new ModuleMethod(frame, 35, null, 0);
    spaceInit = new ModuleMethod(frame, 36, null, 0);
    verticalArrangementInitRepl = new ModuleMethod(frame, 37, null, 0);
    verticalArrangementInit = new ModuleMethod(frame, 38, null, 0);
    label4InitRepl = new ModuleMethod(frame, 39, null, 0);
    label4Init = new ModuleMethod(frame, 40, null, 0);
    label1InitRepl = new ModuleMethod(frame, 41, null, 0);
    label1Init = new ModuleMethod(frame, 42, null, 0);
    scrollArrangementInitRepl = new ModuleMethod(frame, 43, null, 0);
    scrollArrangementInit = new ModuleMethod(frame, 44, null, 0);
    listViewInitRepl = new ModuleMethod(frame, 45, null, 0);
    listViewInit = new ModuleMethod(frame, 46, null, 0);
  }

  /**
   * Boolean.FALSE is the not-found value that callers test for, so a name bound to FALSE looks
   * unbound to them.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Entry point through Runnable. Swaps the context's consumer for VoidConsumer, so values written
   * by run(context) are dropped. Any failure is then handed to runCleanup together with the saved
   * consumer, instead of being thrown here.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Callers write throw rethrow(x), so the throw keyword tells the compiler that control ends
    // there. T is inferred as an unchecked type, so no throws clause is needed.
    throw (T) thrown;
  }
}
