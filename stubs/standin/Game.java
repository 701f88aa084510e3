// Stand-in for the game and its mod loader: the host's part, not the real launcher.
package standin;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.resources.ResourceLocation.*;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import com.google.gson.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.Registry;
import net.minecraft.data.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Game {
  public static Level server, client;
  public static final IRecipeCategoryRegistration categories = new IRecipeCategoryRegistration();
  public static final IRecipeRegistration jeiRecipes = new IRecipeRegistration();
  public static final IRecipeCatalystRegistration catalysts = new IRecipeCatalystRegistration();
  public static final Map<Object, IRecipeLayoutBuilder> layouts = new HashMap<>();
  public static final RegisterMenuScreensEvent screens = new RegisterMenuScreensEvent();
  static final List<Registry<?>> REGISTRIES = List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, MENU, RECIPE_TYPE, RECIPE_SERIALIZER, CREATIVE_MODE_TAB);
  static final List<Class<?>> classes = new ArrayList<>();
  static IEventBus modBus;
  static Path root;

  static List<Matcher> files(String pattern) throws Exception {
    try (var walk = Files.walk(root)) {
      return walk.sorted().map(file -> root.relativize(file).toString()).map(Pattern.compile(pattern)::matcher).filter(Matcher::matches).toList();
    }
  }

  static JsonObject json(Matcher path) throws Exception { return new Gson().fromJson(Files.readString(root.resolve(path.group())), JsonObject.class); }

  static void boot() throws Exception {
    if (modBus != null) return;
    root = Path.of(Game.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
    for (Matcher path : files("(.+)\\.class")) classes.add(Class.forName(path.group(1).replace('/', '.'), false, Game.class.getClassLoader()));
    System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    modBus = BusBuilder.builder().build();
    IEventBus gameBus = BusBuilder.builder().build();
    for (Class<?> type : classes) {
      if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class).newInstance(modBus);
    }
    for (Class<?> type : classes) {
      EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
      if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
    }
    // Only air and chest are registered from the vanilla item set here.
    ITEM.register(parse("air"), Items.AIR);
    ITEM.register(parse("chest"), Items.CHEST);
    // The other mods' items that the workbench looks up.
    for (String name : "blank arcane protection cooldown blood ice holy nature fire lightning evocation ender forgotten".split(" ")) {
      ITEM.register(parse(name.equals("forgotten") ? "undergarden:forgotten_ingot" : "irons_spellbooks:" + name + "_rune"), new Item(new Item.Properties()));
    }
    for (Registry<?> registry : REGISTRIES) modBus.post(new RegisterEvent(registry));
  }

  public static void load() throws Exception {
    boot();
    if (server != null) return;
    modBus.post(new FMLClientSetupEvent());
    modBus.post(screens);
    for (Matcher path : files("assets/.+/lang/en_us\\.json")) json(path).entrySet().forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
    for (Matcher path : files("data/(.+)/tags/item/(.+)\\.json")) {
      List<Item> items = new ArrayList<>();
      for (JsonElement value : json(path).getAsJsonArray("values")) {
        ResourceLocation id = parse(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
        // Unknown required entries are only reported and the tag keeps the rest; the game refuses
        // to load such a tag.
        if (ITEM.keySet().contains(id)) items.add(ITEM.get(id));
        else if (!value.toString().contains("\"required\":false")) System.err.println(path.group() + ": unknown item " + id);
      }
      ITEM.tags.put(TagKey.create(ITEM, fromNamespaceAndPath(path.group(1), path.group(2))), items);
    }
    server = new Level(false);
    client = new Level(true);
    List<RecipeHolder<?>> recipes = new ArrayList<>(), synced = new ArrayList<>();
    for (Matcher path : files("data/(.+)/recipe/(.+)\\.json")) {
      var json = json(path);
      RecipeSerializer<Recipe<?>> serializer = (RecipeSerializer<Recipe<?>>) RECIPE_SERIALIZER.get(parse(json.get("type").getAsString()));
      if (serializer == null) continue;
      try {
        recipes.add(new RecipeHolder<>(fromNamespaceAndPath(path.group(1), path.group(2)), serializer.codec().decode(json)));
        var buf = new net.minecraft.network.RegistryFriendlyByteBuf();
        serializer.streamCodec().encode(buf, recipes.getLast().value());
        synced.add(new RecipeHolder<>(recipes.getLast().id(), serializer.streamCodec().decode(buf)));
      } catch (RuntimeException e) {
        System.err.println(path.group() + " failed to load: " + e);
      }
    }
    server.getRecipeManager().replaceRecipes(recipes);
    client.getRecipeManager().replaceRecipes(synced);
    Minecraft.getInstance().level = client;
    for (Class<?> type : classes) {
      // Only three JEI plugin hooks are called here; JEI calls others as well, such as subtype and
      // GUI handler registration.
      if (!type.isAnnotationPresent(JeiPlugin.class)) continue;
      var plugin = (IModPlugin) type.getConstructor().newInstance();
      plugin.registerCategories(categories);
      plugin.registerRecipes(jeiRecipes);
      plugin.registerRecipeCatalysts(catalysts);
    }
    for (IRecipeCategory<?> category : categories.categories) {
      for (Object recipe : jeiRecipes.recipes.getOrDefault(category.getRecipeType(), List.of())) {
        // setRecipe is given null focuses; JEI passes a focus group.
        layouts.put(recipe, new IRecipeLayoutBuilder());
        ((IRecipeCategory<Object>) category).setRecipe(layouts.get(recipe), recipe, null);
      }
    }
  }

  public static void data(Path output) throws Exception {
    boot();
    var event = new GatherDataEvent(new DataGenerator(new PackOutput(output)));
    modBus.post(event);
    event.getGenerator().run();
  }

  public static void main(String[] args) throws Exception {
    if (args.length == 2 && args[0].equals("data")) {
      data(Path.of(args[1]));
      return;
    }
    load();
    for (Registry<?> registry : REGISTRIES) System.out.println(registry.name + ": " + registry.keySet());
    for (ResourceLocation id : CREATIVE_MODE_TAB.keySet()) {
      var tab = CREATIVE_MODE_TAB.get(id);
      System.out.println("tab " + id + " \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem() + ", items " + tab.getDisplayItems());
    }
    for (Level level : List.of(server, client)) {
      for (RecipeHolder<?> holder : level.getRecipeManager().getRecipes()) {
        System.out.println((level.isClientSide ? "client" : "server") + " recipe " + holder.id() + ": "
            + holder.value().getIngredients().stream().map(ingredient -> List.of(ingredient.getItems())).toList() + " -> " + holder.value().getResultItem(null));
      }
    }
    screens.screens.keySet().forEach(type -> System.out.println("screen for " + MENU.getKey(type)));
    ItemBlockRenderTypes.LAYERS.forEach((block, layer) -> System.out.println("render layer of " + BLOCK.getKey(block) + ": " + layer.name()));
    for (IRecipeCategory<?> category : categories.categories) {
      System.out.println("JEI category \"" + category.getTitle().getString() + "\", icon " + category.getIcon() + ", background " + category.getBackground()
          + ", catalysts " + catalysts.catalysts.get(category.getRecipeType()));
      for (Object recipe : jeiRecipes.recipes.getOrDefault(category.getRecipeType(), List.of())) System.out.println("  recipe " + layouts.get(recipe).slots);
    }
  }
}
