// Stand-in for the host: what Forge and the game do around the mod. Forge's part builds the @Mod class, joins the
// subscribers to their buses and fires the registry and setup events; the game's part loads the data, fires the trades
// event, starts a client level that gets the recipes over the network, and runs JEI. Tests and the example start here.
package host;

import com.google.gson.*;
import com.mojang.blaze3d.systems.*;
import io.github.classgraph.*;
import java.io.*;
import java.lang.invoke.*;
import java.util.*;
import mezz.jei.*;
import mezz.jei.api.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.village.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class Game {
    /** Forge's main event bus, which the game's own events go on. */
    public static final IEventBus FORGE_BUS = new IEventBus();
    public static final RecipeManager SERVER_RECIPES = new RecipeManager();
    public static final float FOG_START = 96, FOG_END = 128, FOG_DENSITY = 0.1F;
    public static Minecraft client;
    public static JeiRuntime jei;

    /** Loads the mod and starts a client with its server, once a run, as registries fill only once. */
    public static synchronized void load() {
        if (client != null) return;
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
            // The game's bootstrap: the vanilla blocks, items and professions are there before any mod.
            for (Class<?> vanilla : List.of(Blocks.class, Items.class, VillagerProfession.class)) MethodHandles.lookup().ensureInitialized(vanilla);
            client = new Minecraft();
            loadMods(scan, Dist.CLIENT);
            startServer(scan);
            client.f_91073_ = new ClientLevel(receiveRecipes());
            client.player = new Player(client.f_91073_);
            List<IModPlugin> plugins = new ArrayList<>();
            for (Class<?> plugin : scan.getClassesWithAnnotation(JeiPlugin.class).loadClasses()) plugins.add((IModPlugin) construct(plugin));
            jei = JeiRuntime.start(plugins);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forge's mod loading, for a game running as the given side. */
    private static void loadMods(ScanResult scan, Dist side) {
        String declared = scan.getResourcesWithPath("META-INF/mods.toml").stream().map(Game::text).reduce("", String::concat);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> main : scan.getClassesWithAnnotation(Mod.class).loadClasses()) {
            String modId = main.getAnnotation(Mod.class).value();
            if (!declared.contains("modId=\"" + modId + "\"")) throw new IllegalStateException("Mod " + modId + " is not in a mods.toml");
            construct(main);
        }
        for (Class<?> subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class).loadClasses()) {
            Mod.EventBusSubscriber marker = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (List.of(marker.value()).contains(side)) (marker.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : FORGE_BUS).register(subscriber);
        }
        ForgeRegistries.ALL.forEach(registry -> modBus.post(new RegistryEvent.Register<>(registry)));
        modBus.post(new FMLCommonSetupEvent());
        if (side == Dist.CLIENT) {
            modBus.post(new ParticleFactoryRegisterEvent());
            modBus.post(new FMLClientSetupEvent());
        }
    }

    /** The server's start: recipes from data/<namespace>/recipes through the serializer their "type" names, item tags, then the trades. */
    private static void startServer(ScanResult scan) {
        for (Resource resource : scan.getResourcesMatchingWildcard("data/*/recipes/*.json")) {
            JsonObject json = JsonParser.parseString(text(resource)).getAsJsonObject();
            String type = GsonHelper.m_13906_(json, "type");
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.m_6612_(new ResourceLocation(type))
                    .orElseThrow(() -> new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'"));
            SERVER_RECIPES.add(serializer.m_6729_(idOf(resource, "recipes/"), json));
        }
        for (Resource resource : scan.getResourcesMatchingWildcard("data/*/tags/items/*.json")) {
            Set<Item> items = new HashSet<>();
            for (JsonElement value : JsonParser.parseString(text(resource)).getAsJsonObject().getAsJsonArray("values")) {
                items.add(ForgeRegistries.ITEMS.m_6612_(new ResourceLocation(value.getAsString())).orElseThrow());
            }
            ItemTags.TAGS.put(idOf(resource, "tags/items/"), items);
        }
        for (VillagerProfession profession : ForgeRegistries.PROFESSIONS.values()) {
            Map<Integer, List<VillagerTrades.ItemListing>> trades = new HashMap<>();
            for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
            VillagerTrades.TRADES.put(profession, FORGE_BUS.post(new VillagerTradesEvent(trades, profession)).getTrades());
        }
    }

    /** What a client gets at login: each recipe written by its serializer, and read back by it. */
    private static RecipeManager receiveRecipes() {
        RecipeManager recipes = new RecipeManager();
        SERVER_RECIPES.values().forEach(recipe -> recipes.add(send(recipe)));
        return recipes;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> T send(T recipe) {
        RecipeSerializer<T> serializer = (RecipeSerializer<T>) recipe.m_7707_();
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        serializer.m_6178_(buffer, recipe);
        return serializer.m_8005_(recipe.m_6423_(), buffer);
    }

    /** A new server level on the loaded data, with a floor of stone at y 0 from -2 to 2. */
    public static ServerLevel level() {
        load();
        ServerLevel level = new ServerLevel(SERVER_RECIPES);
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) level.setBlock(new BlockPos(x, 0, z), Blocks.STONE.m_49966_());
        }
        return level;
    }

    /** A player on the floor of the level, facing north, whom the client plays. */
    public static ServerPlayer player(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        player.position = new Vec3(0.5, 1, 2.5);
        player.onGround = true;
        player.client = client;
        return player;
    }

    /** The game's fog setup for a view: the defaults, then Forge's fog events; gives the density the events leave. */
    public static float renderFog(Entity cameraEntity) {
        Camera camera = new Camera(cameraEntity);
        RenderSystem.m_157445_(FOG_START);
        RenderSystem.m_157443_(FOG_END);
        float density = FORGE_BUS.post(new EntityViewRenderEvent.FogDensity(camera, FOG_DENSITY)).getDensity();
        FORGE_BUS.post(new EntityViewRenderEvent.RenderFogEvent(camera));
        return density;
    }

    private static Object construct(Class<?> type) {
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + type, e);
        }
    }

    private static String text(Resource resource) {
        try {
            return resource.getContentAsString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** data/<namespace>/<folder><path>.json is <namespace>:<path>. */
    private static ResourceLocation idOf(Resource resource, String folder) {
        String[] parts = resource.getPath().split("/", 3);
        return new ResourceLocation(parts[1], parts[2].substring(folder.length(), parts[2].length() - ".json".length()));
    }
}
