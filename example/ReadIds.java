import app.resources.DrawableResources;
import app.resources.StringResources;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringIds;

/**
 * A caller of the library: reads ids by name from each of the five tables and prints them. For the
 * app.resources2 tables the first id is an inlined constant, the second is set in the static block.
 */
public class ReadIds {
   public static void main(String[] args) {
      print("DrawableResources.abc_vector_test", DrawableResources.abc_vector_test);
      print("StringResources.abc_search_hint", StringResources.abc_search_hint);
      print("DrawableIds.abc_vector_test", DrawableIds.abc_vector_test);
      print("DrawableIds.abc_list_divider_mtrl_alpha", DrawableIds.abc_list_divider_mtrl_alpha);
      print("LayoutIds.custom_dialog", LayoutIds.custom_dialog);
      print("LayoutIds.support_simple_spinner_dropdown_item", LayoutIds.support_simple_spinner_dropdown_item);
      print("StringIds.abc_search_hint", StringIds.abc_search_hint);
      print("StringIds.abc_searchview_description_search", StringIds.abc_searchview_description_search);
   }

   private static void print(String name, int id) {
      System.out.println(name + " = " + id);
   }
}
