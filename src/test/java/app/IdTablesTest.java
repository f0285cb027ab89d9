/*
 * Checks five id tables through plain field reads and through reflection. Fixed ids are checked by
 * name, each table must hold distinct ids, the app.resources2 tables must match the app.resources
 * tables name for name, and layout ids must run in their own sequence apart from drawable and
 * string ids. The ids helper builds every name-to-id map the reflective tests use.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.resources.DrawableResources;
import app.resources.StringResources;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringIds;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

/**
 * Reads each table by name as a caller does, then checks the rules that the tables' comments state.
 * For the app.resources2 tables the first id read is inlined, the second is set in the static block.
 */
class IdTablesTest {
   @Test
   void drawableResourcesGiveIdsByName() {
      assertEquals(2131165190, DrawableResources.abc_ab_share_pack_mtrl_alpha);
      assertEquals(2131165337, DrawableResources.tooltip_frame_light);
   }

   @Test
   void stringResourcesGiveIdsByName() {
      assertEquals(2131623936, StringResources.abc_action_bar_home_description);
      assertEquals(2131624020, StringResources.status_bar_notification_info_overflow);
   }

   @Test
   void drawableIdsGiveInlinedAndStaticBlockIdsByName() {
      assertEquals(2131165275, DrawableIds.abc_vector_test);
      assertEquals(2131165233, DrawableIds.abc_list_divider_mtrl_alpha);
   }

   @Test
   void layoutIdsGiveInlinedAndStaticBlockIdsByName() {
      assertEquals(2131427360, LayoutIds.custom_dialog);
      assertEquals(2131427424, LayoutIds.support_simple_spinner_dropdown_item);
   }

   @Test
   void stringIdsGiveInlinedAndStaticBlockIdsByName() {
      assertEquals(2131623954, StringIds.abc_search_hint);
      assertEquals(2131623957, StringIds.abc_searchview_description_search);
   }

   @Test
   void noTwoNamesShareAnIdWithinATable() throws Exception {
      for (Class<?> table : List.of(DrawableResources.class, StringResources.class, DrawableIds.class,
            LayoutIds.class, StringIds.class)) {
         Map<String, Integer> ids = ids(table);
         // A repeated id shrinks the value set below the name count, so names with ids 5, 5 and 6
         // give 3 against 2 and fail with the table's name as message.
         assertEquals(ids.size(), new HashSet<>(ids.values()).size(), table.getName());
      }
   }

   @Test
   void resources2TablesAgreeNameForNameWithResources() throws Exception {
      Map<String, Integer> drawables = ids(DrawableResources.class);
      // Only names present in the app.resources2 table are checked, and a name absent from the
      // app.resources table yields null from get, which fails against the boxed id.
      ids(DrawableIds.class).forEach((name, id) -> assertEquals(drawables.get(name), id, name));
      Map<String, Integer> strings = ids(StringResources.class);
      ids(StringIds.class).forEach((name, id) -> assertEquals(strings.get(name), id, name));
   }

   @Test
   void layoutIdsKeepTheirOwnSequence() throws Exception {
      // Steps of one from 2131427328 in declaration order; the jumps land only on these inlined ids
      Set<String> jumps = Set.of("custom_dialog", "notification_action", "notification_template_custom_big",
            "notification_template_part_chronometer");
      int next = 2131427328;
      for (Map.Entry<String, Integer> layout : ids(LayoutIds.class).entrySet()) {
         int id = layout.getValue();
         if (jumps.contains(layout.getKey())) {
            // A jump only needs to land above the expected id; the size of the gap is not checked.
            assertTrue(id > next, layout.getKey());
         } else {
            assertEquals(next, id, layout.getKey());
         }
         // The expectation follows the actual id, so after a jump to 2131427360 the next non-jump
         // layout must be 2131427361.
         next = id + 1;
      }
      // Layout ids are compared against the app.resources tables only, not the app.resources2
      // ones.
      Set<Integer> others = new HashSet<>(ids(DrawableResources.class).values());
      others.addAll(ids(StringResources.class).values());
      for (int id : ids(LayoutIds.class).values()) {
         assertFalse(others.contains(id), String.valueOf(id));
      }
   }

   private static Map<String, Integer> ids(Class<?> table) throws IllegalAccessException {
      // LinkedHashMap keeps the order getDeclaredFields returns, which the sequence test walks.
      Map<String, Integer> ids = new LinkedHashMap<>();
      for (Field field : table.getDeclaredFields()) {
         // A null receiver reads a static field, so a non-static field would throw here, and a
         // field not convertible to int makes getInt throw.
         ids.put(field.getName(), field.getInt(null));
      }
      return ids;
   }
}
