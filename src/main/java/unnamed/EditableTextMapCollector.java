package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

@CoroutineDebugInfo(c="com.fenvilor.app.vpn.design.preference.EditableTextMapKt$requestEditTextMap$editableValue$1", f="EditableTextMap.kt", l={}, m="invokeSuspend")
public final class EditableTextMapCollector
  extends gn0
  implements ct
{
  public final Map<Object, Object> source;
  
  public EditableTextMapCollector(Map<Object, Object> map, cf<? super EditableTextMapCollector> continuation)
  {
    // 2 is the lambda's arity.
    super(2, (cf) continuation);
    source = map;
  }
  
  @Override
  public final cf<Unit> e(Object value, cf<?> continuation)
  {
    // Each call creates a fresh instance with the same map, so state is never shared between runs.
    return (cf<Unit>) (cf) new EditableTextMapCollector(source, (cf) continuation);
  }
  
  @Override
  public final Object i(Object result)
  {
    // A failed result is rethrown before any work is done.
    CoroutineUtilsKt.throwOnFailure(result);
    Map<Object, Object> map = source;
    ArrayList list;
    // A null map gives an empty list instead of null.
    if (map != null)
    {
      // Sized to the map; the pairs keep the map's entry iteration order.
      Collection pairs = new ArrayList(map.size());
      Iterator<Map.Entry<Object, Object>> iterator = map.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry<Object, Object> entry = iterator.next();
        pairs.add(new da0<>(entry.getKey(), entry.getValue()));
      }
      list = new ArrayList(pairs);
    }
    else
    {
      list = new ArrayList();
    }
    return list;
  }
  
  @Override
  public final Object t(Object scope, Object continuation)
  {
    // Runs straight through without suspending.
    return new EditableTextMapCollector(source, (cf) continuation).i(Unit.INSTANCE);
  }
}
